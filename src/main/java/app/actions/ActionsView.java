/*
 * A view contract with separate callbacks for info messages and error messages.
 */
package app.actions;

import com.alretia.jpm.mvp.base.BaseView;

public interface ActionsView extends BaseView {
  void showInfo(String message);
  void showError(String message);
}
