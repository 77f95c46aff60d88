/*
 * View contract for a screen with a title, a loading flag and a message.
 */
package sollaren;

import com.alretia.jpm.mvp.base.BaseView;

public interface TeamView extends BaseView {
  void showTitle(String title);
  void setLoading(boolean loading);
  void showMessage(String message);
}
