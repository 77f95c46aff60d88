/*
 * Supplies a FullStoreTutorialPresenter built from a NavigationScreen; each call returns a new
 * instance.
 */
package app.login;

import app.fullstore.order.NavigationScreen;
import dagger.internal.Factory;

public abstract class LoginModule implements Factory<FullStoreTutorialPresenter> {

    public static FullStoreTutorialPresenter provideLoginPresenter(NavigationScreen navigationScreen) {
        return new FullStoreTutorialPresenter(navigationScreen);
    }

}
