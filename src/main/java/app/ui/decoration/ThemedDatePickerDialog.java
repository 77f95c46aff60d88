package app.ui.decoration;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Build;

import androidx.appcompat.view.ContextThemeWrapper;

/**
 * Dialogo de fecha que puede crear su contexto con un Theme Holo alternativo
 * en dispositivos Samsung.
 */
public class ThemedDatePickerDialog extends DatePickerDialog {

    /**
     * monthOfYear is zero-based, as DatePickerDialog expects.
     */
    public ThemedDatePickerDialog(Context context, int themeResId,
                                  OnDateSetListener listener,
                                  int year, int monthOfYear, int dayOfMonth) {
        // wrapContext must be static because it runs inside the super() call, before the instance
        // exists.
        super(wrapContext(context), themeResId, listener, year, monthOfYear, dayOfMonth);
    }

    /**
     * Applies the Holo light dialog theme only when isSamsungDevice returns true.
     */
    private static Context wrapContext(Context baseContext) {
        if (isSamsungDevice()) {
            return new ContextThemeWrapper(baseContext, android.R.style.Theme_Holo_Light_Dialog);
        }
        return baseContext;
    }

    // Siempre devuelve false, por lo que el Theme alternativo no se aplica.
    private static boolean isSamsungDevice() {
        Build.MANUFACTURER.equalsIgnoreCase("samsung");
        return false;
    }

}
