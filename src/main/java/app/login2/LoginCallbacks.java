package app.login2;

import com.alretia.data.model.login.UserLogin;

/**
 * Login view callbacks.
 */
public interface LoginCallbacks {

    /**
     * Shows login error.
     */
    void showLoginError();

    /**
     * Shows the logged user.
     *
     * @param user Login user.
     */
    void showUser(UserLogin user);

    /**
     * Handles credentials.
     *
     * @param username Username field.
     * @param password Password field.
     */
    void onCredentials(String username, String password);

    /**
     * Handles user logout.
     */
    void onLogout();
}
