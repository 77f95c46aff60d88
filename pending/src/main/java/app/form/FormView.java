package app.form;

import android.graphics.drawable.Drawable;

import com.alretia.jpm.mvp.base.BaseView;

/**
 * Each form text is shown through its own method; an error dialog gets an id, a message and a
 * code.
 */
public interface FormView extends BaseView {

    void showTitle(String title);

    void showDescription(String description);

    void setSubmitEnabled(boolean value);
    void showErrorDialog(int errorID, String message, String code);

    void showLabel(String label);
    void showHint(String hint);
    void showNote(String note);
    void showIcon(String iconUrl, Drawable iconPlaceholder);
}
