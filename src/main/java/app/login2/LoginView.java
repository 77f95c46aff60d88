package app.login2;

/**
 * Login presentation interface.
 */
public interface LoginView extends DismissListener, LoginCallbacks {

}
