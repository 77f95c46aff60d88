// Stand-in for AppsFlyer's AppsFlyerLib (the registry's AppsFlyer SDK does not load on this host's
// JVM: its classes need optional vendor libraries that no registry serves). AppsFlyer's servers
// can't be had either, so there is no install attribution and events go to the device log; a deep
// link is resolved as a direct one: the listener hears its "link" and its query parameters, as it
// does, once started, for an activity opened with a link as its intent's data.
package com.appsflyer;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class AppsFlyerLib {

    private static final String TAG = "AppsFlyer";

    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private AppsFlyerConversionListener listener;
    private boolean debugLog;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.listener = listener;
        return this;
    }

    public void setDebugLog(boolean debugLog) {
        this.debugLog = debugLog;
    }

    public void start(Context context) {
        log("start " + context.getPackageName());
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle saved) {
                if (saved == null && activity.getIntent().getData() != null) performOnDeepLinking(activity.getIntent(), activity);
            }
            @Override public void onActivityStarted(Activity activity) {}
            @Override public void onActivityResumed(Activity activity) {}
            @Override public void onActivityPaused(Activity activity) {}
            @Override public void onActivityStopped(Activity activity) {}
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
            @Override public void onActivityDestroyed(Activity activity) {}
        });
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        log("event " + eventName + " " + eventValues);
    }

    public void sendPushNotificationData(Activity activity) {
        log("push " + activity.getIntent().getStringExtra("af"));
    }

    public void updateServerUninstallToken(Context context, String token) {
        log("uninstall token " + token);
    }

    public void performOnDeepLinking(Intent intent, Context context) {
        Uri uri = intent.getData();
        if (listener == null) {
            return;
        }
        if (uri == null) {
            listener.onAttributionFailure("no deep link in the intent");
            return;
        }
        Map<String, String> data = new HashMap<>();
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                data.put(name, uri.getQueryParameter(name));
            }
        }
        data.put("link", uri.toString());
        listener.onAppOpenAttribution(data);
    }

    private void log(String message) {
        if (debugLog) {
            Log.d(TAG, message);
        }
    }
}
