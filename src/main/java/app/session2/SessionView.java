/*
 * Callback contract for login success or failure, saving a UserLogin, token validation and a
 * loading indicator.
 */
package app.session2;

import com.alretia.data.model.login.UserLogin;

public interface SessionView {
    void onLoginSuccess();
    void onLoginFailure();
    void saveUser(UserLogin fallbackLoginData);
    void validateToken();
    void showLoading();
}
