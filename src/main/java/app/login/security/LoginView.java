/*
 * View contract extending BaseView with setters for the title, a colored message, a hint, an error
 * text, a dialog and the loading state. It also hands back a label, a DismissListener data source
 * and a Typeface.
 */
package app.login.security;

import android.graphics.Typeface;

import com.alretia.jpm.mvp.base.BaseView;

import app.login2.DismissListener;

import kotlin.jvm.functions.Function1;

public interface LoginView extends BaseView {

    void setTitle(CharSequence text);

    void showMessage(CharSequence text, int color);

    void setHint(String text);

    void showError(String text);

    void showDialog(int title, String message, String textButton, String viewType);

    void setLoading(boolean loading);

    /**
     * Takes a Kotlin callback that accepts a String and returns Unit.
     */
    void setOnResult(Function1<String, kotlin.Unit> onResult);

    String getLabel();

    DismissListener getDataSource();

    Typeface getTypeface();
}
