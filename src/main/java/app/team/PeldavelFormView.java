/*
 * Form view contract that toggles its submit control and shows an error message.
 */
package app.team;

import com.alretia.jpm.mvp.base.BaseView;

public interface PeldavelFormView extends BaseView {

    void setSubmitEnabled(boolean enabled);

    void showError(String message);
}
