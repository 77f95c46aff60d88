/*
 * Sets a view's top padding to the top of the window's visible display frame, used as the status
 * bar height, and resets the other three paddings to 0; any exception is logged instead.
 */
package com.alretia.jpm.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.Window;

public final class StatusBarHelper {



    public static void applyStatusBarPadding(Window window, View view){
        try{
            Rect visibleAreaRect = new Rect();
            window.getDecorView().getWindowVisibleDisplayFrame(visibleAreaRect);
            int statusBarSize = visibleAreaRect.top;
            view.setPadding(0,statusBarSize,0,0);
        }catch(Exception ex){
            LogUtils2.logException(ex);
        }
    }
    private StatusBarHelper() {

    }
}
