package app.form;

import com.alretia.jpm.mvp.base.BaseView;

/**
 * Confirmation view that shows only a subtitle and a description.
 */
public interface ConfirmView extends BaseView {

    void showSubtitle(String subtitle);

    void showDescription(String description);
}
