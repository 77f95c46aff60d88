package app.phenotype.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.f_2;
import com.google.android.gms.common.internal.e_2;
import com.google.android.gms.common.internal.h_2;

public final class PhenotypeClient extends h_2 {

    public PhenotypeClient(Context context, Looper looper, e_2 settings, f_2.a_2 callbacks, f_2.b_2 failedListener) {
        super(context, looper, 51, settings, callbacks, failedListener);
    }

    @Override
    public final int n() {
        return 11925000;
    }

    @Override
    protected final String E() {
        // Must stay identical to the descriptor queried in s(), or the local interface is never
        // found.
        return "com.google.android.gms.phenotype.internal.IPhenotypeService";
    }

    @Override
    protected final String F() {
        // Action name of the service this client binds to.
        return "com.google.android.gms.phenotype.service.START";
    }

    @Override
    protected final IInterface s(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }

        // A local interface is returned only when the service lives in this process. Otherwise
        // every call goes through the proxy.
        IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.phenotype.internal.IPhenotypeService");

        // Use the local interface if present, otherwise a proxy over the binder
        return iInterface instanceof PhenotypeServiceInterface
                ? (PhenotypeServiceInterface) iInterface : new PhenotypeServiceProxy(iBinder);
    }
}
