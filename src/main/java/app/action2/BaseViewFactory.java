/*
 * Static factory that builds a new WrapperActionPresenter with no arguments on each call.
 */
package app.action2;

import dagger.internal.Factory;

public abstract class BaseViewFactory implements Factory<WrapperActionPresenter> {

    public static WrapperActionPresenter create() {
        return new WrapperActionPresenter();
    }
}
