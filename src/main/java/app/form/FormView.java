/*
 * Form screen contract: set the title, description, heading, button and link texts, toggle the
 * content, show errors by id, message and code, and load a banner from a URL with a placeholder.
 */
package app.form;

import android.graphics.drawable.Drawable;

import com.alretia.jpm.mvp.base.BaseView;

public interface FormView extends BaseView {

    void setTitle(String title);

    void setDescription(String description);

    void setContentVisible(boolean value);
    void showError(int errorID, String message, String code);

    void setHeadText(String label);
    void setButtonText(String hint);
    void setMoreInfoLink(String note);
    void loadBanner(String iconUrl, Drawable iconPlaceholder);
}
