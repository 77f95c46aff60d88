/*
 * View contract for showing an error string and a title.
 */
package boxes.booking;

import com.alretia.jpm.mvp.base.BaseView;

public interface ConfirmView extends BaseView {

  void showError(String error);
  void showTitle(String s);

}
