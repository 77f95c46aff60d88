/*
 * View contract for displaying a message, a title, a subtitle and an attempts count.
 */
package app.feature.biometric;

import com.alretia.jpm.mvp.base.BaseView;

public interface BiometricView extends BaseView {
    void showMessage(String message);

    void setTitle(String title);
    void setSubtitle(String subtitle);
    void showAttempts( int attempts);
}
