package app.confirm;

import app.terms2.TermsConditionsService;
import dagger.internal.Factory;
import dialogs2.ActionScheduler;

/**
 * Terms and Conditions feature provider.
 */
public abstract class ConfirmModule implements Factory {

    /**
     * Provides TermsCondition Presenter instance.
     *
     * @param service    TermsCondition use case.
     * @param dispatcher Dispatcher instance.
     * @return presenter.
     */
    public static TermsPresenter create(TermsConditionsService service, ActionScheduler dispatcher) {
        // Returns a TermsPresenter wired with the terms service and the scheduler. Each call
        // creates a new instance.
        return new TermsPresenter(service, dispatcher);
    }
}
