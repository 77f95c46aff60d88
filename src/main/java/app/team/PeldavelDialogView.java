/*
 * View contract extending BaseView that shows a numbered step, toggles the loading, enabled and
 * visible states, shows a raw friends list and opens a dialog with an InviteListener.
 */
package app.team;

import com.alretia.jpm.mvp.base.BaseView;

import java.util.List;

import app.invite.InviteListener;
import app.ui.adapter.SkeletonConfig;

public interface PeldavelDialogView extends BaseView {

    void showStep(int step);

    void setLoading(boolean loading);

    void setEnabled(boolean enabled);

    void setVisible(boolean visible);

    void showList(List friends);

    void showDialog(SkeletonConfig program, InviteListener listener);
}
