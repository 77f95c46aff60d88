/*
 * Static factory that builds an ErrorPresenter around the supplied FlowManager, with no factory
 * instance needed.
 */
package app.errorflow;

import dagger.internal.Factory;

import wallet.FlowManager;

public abstract class LoginPresenterFactory implements Factory<ErrorPresenter> {
    public static ErrorPresenter create(FlowManager flowManager) {
        return new ErrorPresenter(flowManager);
    }
}
