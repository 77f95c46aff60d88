/*
 * Base view contract that adds showing an error string.
 */
package app.decoration;

import com.alretia.jpm.mvp.base.BaseView;

public interface PresenterView extends BaseView {
  void showError(String error);
}
