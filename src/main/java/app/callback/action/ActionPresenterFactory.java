/*
 * Static factory that builds a TermsConditionsPresenter from a TermsConditionsService and a
 * ConnectivityChecker; create takes them in constructor order and returns a new presenter on each
 * call.
 */
package app.callback.action;

import app.network2.ConnectivityChecker;
import app.terms2.TermsConditionsService;
import dagger.internal.Factory;

public abstract class ActionPresenterFactory implements Factory {

    public static TermsConditionsPresenter create(
            TermsConditionsService termsConditionsService,
            ConnectivityChecker connectivityChecker
    ) {
        return new TermsConditionsPresenter(termsConditionsService, connectivityChecker);
    }
}
