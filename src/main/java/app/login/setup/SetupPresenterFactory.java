/*
 * Static factory returning a new SetupPresenter on each call, with no arguments.
 */
package app.login.setup;

public abstract class SetupPresenterFactory implements dagger.internal.Factory {

    public static SetupPresenter create() {
        return new SetupPresenter();
    }
}
