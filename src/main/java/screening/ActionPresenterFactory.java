/*
 * Static factory that wraps the given FlowManager in a new ScreeningErrorPresenter on every call.
 */
package screening;

import dagger.internal.Factory;

import wallet.FlowManager;

public abstract class ActionPresenterFactory implements Factory {
    public static ScreeningErrorPresenter create(FlowManager flowManager) {
        return new ScreeningErrorPresenter(flowManager);
    }
}
