// Stand-in for the device information of the MercadoLibre device SDK (no registry serves it), under
// the name the payment requests give it; Gson sends its fields with each payment.
package referrals;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public class ReferralsRepository {

    private final String vendorId;

    private final String manufacturer;

    private final String model;

    private final String osVersion;

    public ReferralsRepository(Context context) {
        vendorId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        manufacturer = Build.MANUFACTURER;
        model = Build.MODEL;
        osVersion = Build.VERSION.RELEASE;
    }
}
