/*
 * A view contract that renders a single LockerAction as the result.
 */
package app.result;

import app.locker.LockerAction;

import com.alretia.jpm.mvp.base.BaseView;

public interface ResultView extends BaseView {
  void showResult(LockerAction action);
}
