/*
 * View contract adding one call that reports a form error with an int focus, a type and a message.
 */
package app.login.security;

import com.alretia.jpm.mvp.base.BaseView;

public interface ChangePasswordView extends BaseView {

    void showFormError(int focus, String type, String message);
}
