package app.feature.detail;

import app.result2.ResultListener;
import bx.c_2;
import yw.ResultsRequest;

public abstract class DetailPresenterFactory implements c_2<PasswordRecoveryPresenter> {
    /**
     * Returns a new presenter on every call and passes both arguments through unchanged.
     */
    public static PasswordRecoveryPresenter create(ResultsRequest requestFactory, ResultListener resultListener) {
        return new PasswordRecoveryPresenter(requestFactory, resultListener);
    }
}
