/*
 * Supplies a new UnderstoodPresenter from its no-argument constructor on every call.
 */
package app.understood;

import dagger.internal.Factory;

public abstract class UnderstoodModule implements Factory<UnderstoodPresenter> {

    public static UnderstoodPresenter provideUnderstoodPresenter() {
        return new UnderstoodPresenter();
    }

}
