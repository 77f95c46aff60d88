/*
 * Stores a binder and a descriptor for remote interface implementations; asBinder returns the
 * binder given at construction.
 */
package app.phenotype.internal;

import android.os.IBinder;
import android.os.IInterface;

public abstract class RemoteInterfaceBase implements IInterface {

    private final IBinder binder;
    private final String descriptor;

    protected RemoteInterfaceBase(IBinder iBinder, String descriptor) {
        this.binder = iBinder;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
