/*
 * Builds a new TermsPresenter on each call from the terms service and connectivity checker, passed
 * to its constructor in that order.
 */
package app.confirm2;

import dagger.internal.Factory;

import app.network2.ConnectivityChecker;
import app.terms2.TermsConditionsService;

public abstract class ConfirmModule implements Factory {

    public static TermsPresenter create(
            TermsConditionsService service,
            ConnectivityChecker connectivityChecker
    ) {
        return new TermsPresenter(service, connectivityChecker);
    }
}
