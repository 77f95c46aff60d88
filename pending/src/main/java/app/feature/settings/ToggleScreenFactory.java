package app.feature.settings;

import bx.c_2;

public abstract class ToggleScreenFactory implements c_2<RedeemMilesPresenter> {

    /**
     * Takes no dependencies and returns a new RedeemMilesPresenter on every call.
     */
    public static RedeemMilesPresenter create() {
        return new RedeemMilesPresenter();
    }
}
