/*
 * View contract for a settings screen: shows name and email, and sets section, step, theme,
 * biometric, notification and language state.
 */
package app.payment.error;

import com.alretia.jpm.mvp.base.BaseView;

public interface SettingsView extends BaseView {
    void showName(String displayName);
    void showEmail(String email);
    void showSection(int position);
    void setStep(int step);
    void setTheme(int mode);
    void setBiometric(boolean enabled);
    void setNotifications(boolean enabled);
    void setLanguage(int languageIndex);
}
