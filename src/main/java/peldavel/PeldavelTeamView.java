/*
 * View contract for a team screen that sets invitation, loading and enabled state and shows the
 * team.
 */
package peldavel;

import com.alretia.jpm.mvp.base.BaseView;

public interface PeldavelTeamView extends BaseView {
  void showInvitation(boolean show, String message);
  void setLoading(boolean visible);
  void setEnabled(boolean visible);
  void  showTeam();
}
