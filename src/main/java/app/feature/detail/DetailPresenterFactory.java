/*
 * Abstract Dagger factory whose static create builds a PasswordRecoveryPresenter from a
 * ResultsRequest and the app.result2 ResultListener, not the app.callbacks one.
 */
package app.feature.detail;

import app.result2.ResultListener;
import dagger.internal.Factory;
import counter.ResultsRequest;

public abstract class DetailPresenterFactory implements Factory<PasswordRecoveryPresenter> {
    public static PasswordRecoveryPresenter create(ResultsRequest requestFactory, ResultListener resultListener) {
        return new PasswordRecoveryPresenter(requestFactory, resultListener);
    }
}
