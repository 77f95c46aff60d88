/*
 * Colours an activity's status bar, from a colour value or from a colour resource id resolved with
 * ContextCompat.
 */
package com.drareza.capture;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

public abstract class StatusBarUtils {

    public static void setStatusBarColor2(Activity activity, int color) {
        prepareWindow(activity).setStatusBarColor(color);
    }

    public static void setStatusBarColorRes(Activity activity, int color) {
        setStatusBarColor2(activity, ContextCompat.getColor(activity, color));
    }

    private static Window prepareWindow(Activity activity){
        Window window = activity.getWindow();
        // A translucent status bar ignores the colour, and the system paints the bar background
        // only when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        return window;
    }
}
