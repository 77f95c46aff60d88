/*
 * Keeps foreground and background state for the app by listening to Android's memory-trim
 * callbacks, and exposes that state to other components through getters and setters. When the
 * system reports TRIM_MEMORY_UI_HIDDEN, the handler marks the app hidden and coming from
 * background, asks for a version check and stores a flag in SessionManager. It may also log a
 * session_interval analytics event, measured from the LAST_SESSION_TIME timestamp that
 * setFromBackground writes, so that interval depends on when callers invoke the setter.
 */
package com.alretia.jpm.utils;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import app.analytics.AnalyticsTracker;
import app.arguments.ArgumentsBuilder;
import app.environment.SessionManager;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class AppLifecycleCallbacks implements ComponentCallbacks2 {
    private AnalyticsTracker analytics;
    private SessionManager preferences;
    /**
     * Starts true, so the app counts as hidden until a caller passes false to setAppHidden.
     */
    private boolean appHidden = true;
    private boolean fromBackground = false;
    private boolean shouldCheckVersion = true;

    @Inject
    public AppLifecycleCallbacks(AnalyticsTracker analytics, SessionManager preferences) {
        this.analytics = analytics;
        this.preferences = preferences;
    }

    public boolean getFromBackground() {
        return fromBackground;
    }


    public boolean getAppHidden() {
        return appHidden;
    }

    public void setFromBackground(boolean fromBackground) {
        this.fromBackground = fromBackground;

        // Stores epoch milliseconds in the cache store; onTrimMemory subtracts this from the hide
        // time.
        preferences.getCacheStore().putLong("LAST_SESSION_TIME", new Date().getTime());

    }

    public boolean shouldCheckVersion() {
        return shouldCheckVersion;
    }

    public void setShouldCheckVersion(boolean shouldCheckVersion) {
        this.shouldCheckVersion = shouldCheckVersion;
    }

    public void setAppHidden(boolean appHidden) {
        this.appHidden = appHidden;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void onLowMemory() {
        // Handled as TRIM_MEMORY_COMPLETE, which only logs.
        onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE);
    }

    @Override
    public void onTrimMemory(int level) {


        switch (level) {
            case android.content.ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN:
                LogUtils2.logDebug("Application not visible anymore");
                appHidden = true;
                fromBackground = true;
                shouldCheckVersion = true;
                preferences.putFlag("IS_COME_FROM_BACKGROUND", true);

                long currentTime = new Date().getTime();
                // Reads 0 when nothing was stored, which makes the interval the whole epoch time,
                // so the event fires.
                long lastSessionTime = preferences.getCacheStore().getLong("LAST_SESSION_TIME", 0L);

                long timeInBackground = currentTime - lastSessionTime;

                long seconds = TimeUnit.MILLISECONDS.toSeconds(timeInBackground);

                // Example: a value stored at t and a hide at t + 45500 ms give 45 seconds after
                // truncation, sent as "45"; exactly 30 seconds is not tracked.
                if (seconds > 30) {
                    analytics.trackEvent("session_interval", new ArgumentsBuilder().putString("time", Long.toString(seconds)));
                }
                break;
            case android.content.ComponentCallbacks2.TRIM_MEMORY_BACKGROUND:
                LogUtils2.logDebug("Application is going to be BACKGROUND");
                break;
            case android.content.ComponentCallbacks2.TRIM_MEMORY_COMPLETE:
                LogUtils2.logDebug("Application is going to be killed");
                break;
        }
    }
}
