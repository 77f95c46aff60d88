/*
 * Abstract Dagger factory whose static create builds a RedeemMilesPresenter with no dependencies.
 */
package app.feature.settings;

import dagger.internal.Factory;

public abstract class ToggleScreenFactory implements Factory<RedeemMilesPresenter> {

    public static RedeemMilesPresenter create() {
        return new RedeemMilesPresenter();
    }
}
