/*
 * Static factory that returns a new GeneralFlowPresenter on each call.
 */
package app.flow;

import dagger.internal.Factory;

public abstract class CounterModule implements Factory {
    public static GeneralFlowPresenter create() {
        return new GeneralFlowPresenter();
    }
}
