/*
 * Screen contract for showing email and password errors, a numeric error code, a toast, and a
 * loading state.
 */
package app.errorflow;

import com.alretia.jpm.mvp.base.BaseView;

public interface LoginView extends BaseView {
    void showEmailError(String error);
    void showErrorCode(int code);
    void showPasswordError(String error);
    void setLoading(boolean loading);
    void showToast(String error);
}
