/*
 * Static factory returning a new DialogPresenter, built with no arguments, on every call.
 */
package app.login.security;

public abstract class LoginPresenterFactory implements dagger.internal.Factory {
    public static DialogPresenter create() {
        return new DialogPresenter();
    }
}
