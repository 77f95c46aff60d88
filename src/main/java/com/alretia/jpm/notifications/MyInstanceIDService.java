/*
 * Receives each new Firebase messaging token, logs the refresh and passes the token to AppsFlyer
 * as the uninstall token.
 */
package com.alretia.jpm.notifications;

import android.util.Log;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.messaging.FirebaseMessagingService;

/**
 * Updates the token for the SDK
 */

public class MyInstanceIDService extends FirebaseMessagingService {

    @Override
    public void onNewToken(final String refreshedToken) {
        super.onNewToken(refreshedToken);
        Log.d("MyInstanceIDService", "Refreshing GCM Registration Token");
        // Uses the application context rather than the service itself.
        AppsFlyerLib.getInstance().updateServerUninstallToken(this.getApplicationContext(), refreshedToken);
    }
}
