/*
 * View contract for the pending-turns screen that a presenter pushes progress, texts, lists of
 * boxes and pending turns, or an empty state into. The list parameters are raw List types.
 */
package app.boxes.view;

import com.alretia.jpm.mvp.base.BaseView;

import java.util.List;

public interface PendingTurnView extends BaseView {
  void showProgress(int percent);
  void setEnabled(boolean enabled);

  void showCode(int code);

  void showBoxes(List boxes);

  void showTitle(String title);

  void showCount(int count);

  void showPending(List pendingTurns);

  void showEmpty();

  void showSubtitle(String subtitle);

  void showMessage(String message);
}
