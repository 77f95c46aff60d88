/*
 * Static helper returning a new ErrorDialogPresenter, which needs no dependencies, on each call.
 */
package app.errordialog;

import dagger.internal.Factory;

public abstract class EmptyPresenterFactory implements Factory {
    public static ErrorDialogPresenter create() {
        return new ErrorDialogPresenter();
    }
}
