/*
 * Static provider that builds a new, dependency-free ChargerHistoryPresenter on every call.
 */
package app.chargingstation;

import dagger.internal.Factory;

public abstract class ChargingMenuModule implements Factory {
    public static ChargerHistoryPresenter provideChargingPresenter() {
        return new ChargerHistoryPresenter();
    }
}
