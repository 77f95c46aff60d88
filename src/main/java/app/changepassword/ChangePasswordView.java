package app.changepassword;

import com.alretia.jpm.mvp.base.BaseView;

/**
 * Interface de la vista del sistema de changepassword
 */
public interface ChangePasswordView extends BaseView {
    /**
     * Receives already-resolved strings for the title, body and both buttons.
     */
    void showPasswordModal(String title, String description, String btnAction, String btnCancel);
}
