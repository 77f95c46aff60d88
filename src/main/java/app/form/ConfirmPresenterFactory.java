/*
 * Static factory returning a new ReferralTermsPresenter per call, built without arguments.
 */
package app.form;

import dagger.internal.Factory;

public abstract class ConfirmPresenterFactory implements Factory<ReferralTermsPresenter> {

    public static ReferralTermsPresenter create() {
        return new ReferralTermsPresenter();
    }
}
