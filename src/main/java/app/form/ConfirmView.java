/*
 * View contract that shows a title and loads terms text.
 */
package app.form;

import com.alretia.jpm.mvp.base.BaseView;

public interface ConfirmView extends BaseView {

    void setTitle(String subtitle);

    void loadTerms(String description);
}
