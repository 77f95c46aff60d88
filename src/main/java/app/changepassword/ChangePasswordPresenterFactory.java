/*
 * Static factory returning a new ChangePasswordPresenter per call, created without dependencies.
 */
package app.changepassword;

import dagger.internal.Factory;

public abstract class ChangePasswordPresenterFactory implements Factory<ChangePasswordPresenter> {

    public static ChangePasswordPresenter create() {
        return new ChangePasswordPresenter();
    }
}
