/*
 * A view contract that reports email, password and general errors, and that displays an email and
 * password pair.
 */
package app.belralio;

import com.alretia.jpm.mvp.base.BaseView;

public interface ValidationView extends BaseView {
  void showEmailError(String string);
  void showPasswordError(String string);
  void showCredentials(String email, String password);
  void showError(String string);
}
