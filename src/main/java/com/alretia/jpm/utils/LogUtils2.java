/*
 * Wraps the Logger library so callers log through static methods that skip null messages, except
 * logJson, which passes its argument straight through. setupLogger must run once before anything
 * prints. It installs an Android adapter whose isLoggable ignores priority and tag and returns
 * DebugFlags.loggingEnabled, read on every call.
 */
package com.alretia.jpm.utils;

import com.orhanobut.logger.Logger;

import resources.DebugFlags;

public final class LogUtils2 {

    public static void logDebug(String msg, Object... param) {

        if (msg != null)
            Logger.d(msg, param);
    }

    public static void logInfo(String msg, Object... param) {
        if (msg != null)
            Logger.i(msg, param);
    }

    public static void logError(String msg, Object... param) {
        if (msg != null)
            Logger.e(msg, param);
    }

    public static void logWarning(String msg, Object... param) {
        if (msg != null)
            Logger.w(msg, param);
    }

    public static void logJson(String msg) {
        Logger.json(msg);
    }

    /**
     * Logs the throwable together with its message and cause; a null throwable is skipped.
     */
    public static void logException(Throwable tr) {
        if (tr != null)
            Logger.e(tr, "Exception Message: %s  cause: %s ", tr.getMessage(), tr.getCause());
    }

    public static void setupLogger() {

        Logger.addLogAdapter(new com.orhanobut.logger.AndroidLogAdapter() {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return DebugFlags.loggingEnabled;
            }
        });

    }

    private LogUtils2() {}
}
