/*
 * Connects to a Google Play services service through the GmsClient base. It supplies the service
 * descriptor, the bind action and a minimum version, and turns the bound binder into a service
 * interface.
 */
package app.phenotype.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public final class PhenotypeClient extends GmsClient {

    /**
     * Passes its arguments through to GmsClient together with the fixed value 51.
     */
    public PhenotypeClient(Context context, Looper looper, ClientSettings settings, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener failedListener) {
        super(context, looper, 51, settings, callbacks, failedListener);
    }

    @Override
    public final int getMinApkVersion() {
        return 11925000;
    }

    @Override
    protected final String getServiceDescriptor() {
        // Must stay identical to the descriptor queried in createServiceInterface(), or the local interface is never
        // found.
        return "com.google.android.gms.phenotype.internal.IPhenotypeService";
    }

    @Override
    protected final String getStartServiceAction() {
        // Action of the intent that the base class uses to start and bind the service.
        return "com.google.android.gms.phenotype.service.START";
    }

    @Override
    protected final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder gives null rather than a proxy.
        if (iBinder == null) {
            return null;
        }

        IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.phenotype.internal.IPhenotypeService");

        // Use the local interface if present, otherwise a proxy over the binder
        return iInterface instanceof PhenotypeServiceInterface
                ? (PhenotypeServiceInterface) iInterface : new PhenotypeServiceProxy(iBinder);
    }
}
