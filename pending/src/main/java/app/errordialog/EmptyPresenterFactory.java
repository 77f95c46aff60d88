package app.errordialog;

import paymentstate.Factory;

public abstract class EmptyPresenterFactory implements Factory {
    /**
     * No dependencies: each call returns a new ErrorDialogPresenter.
     */
    public static ErrorDialogPresenter create() {
        return new ErrorDialogPresenter();
    }
}
