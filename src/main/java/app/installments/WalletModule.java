/*
 * Static provider that returns a new InstallmentSelectionPresenter, built without dependencies, on
 * each call.
 */
package app.installments;

import dagger.internal.Factory;

public abstract class WalletModule implements Factory {

    public static InstallmentSelectionPresenter provideWalletPresenter() {

        return new InstallmentSelectionPresenter();
    }
}
