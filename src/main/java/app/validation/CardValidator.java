package app.validation;

import com.alretia.jpm.mvp.base.BaseView;

/**
 * The sign-up error screen (MailMessageFragment) as app.signup.ErrorPresenter drives it: its title,
 * message (plain or with the user's mail in bold), button text and help link.
 */
public interface CardValidator extends BaseView {
    void setErrorTitle(String title);

    void showMessage(String message);

    void showMailMessage(String message, String mail);

    void setButtonTitle(String title);

    void setHelpLinkLabel(String label);
}
