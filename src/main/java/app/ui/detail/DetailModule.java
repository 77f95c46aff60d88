/*
 * Static factory that returns a new HelpDetailPresenter on each call, with no dependencies.
 */
package app.ui.detail;

import dagger.internal.Factory;

public abstract class DetailModule implements Factory {

    public static HelpDetailPresenter create() {
        return new HelpDetailPresenter();
    }
}
