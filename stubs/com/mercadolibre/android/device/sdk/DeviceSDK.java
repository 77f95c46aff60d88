// Stand-in for the MercadoLibre device SDK (no registry serves it), under the names the app calls:
// c() gives the instance, a(context) sets it up, b() gives the device's information for payments.
package com.mercadolibre.android.device.sdk;

import android.content.Context;

import referrals.ReferralsRepository;

public class DeviceSDK {

    private static final DeviceSDK INSTANCE = new DeviceSDK();

    private ReferralsRepository deviceInfo;

    public static DeviceSDK c() {
        return INSTANCE;
    }

    public synchronized void a(Context context) {
        deviceInfo = new ReferralsRepository(context.getApplicationContext());
    }

    public synchronized ReferralsRepository b() {
        return deviceInfo;
    }
}
