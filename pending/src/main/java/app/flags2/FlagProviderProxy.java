/*
 * Binder proxy for FlagProvider over the given IBinder, using the interface descriptor passed to
 * BaseProxy.
 */
package app.flags2;

import android.os.IBinder;

public final class FlagProviderProxy extends app.binder.BaseProxy implements FlagProvider {
    FlagProviderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.flags.IFlagProvider");
    }
}
