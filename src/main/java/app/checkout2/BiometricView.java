package app.checkout2;

import app.security2.SecurityDialogWrapper;
import com.alretia.jpm.mvp.base.BaseView;
import kotlin.jvm.functions.Function1;

/**
 * Fingerprint Security Contract.
 */
public interface BiometricView extends BaseView {

    /**
     * Sets authentication dialog.
     *
     * @param item authentication wrapper
     */
    void showAuthentication(SecurityDialogWrapper item);

    /**
     * Sets attempts.
     *
     * @param attemps attemps to be inflated.
     */
    void setAttempts(int attemps);

    /**
     * Executes an success action.
     */
    void onAuthSuccess();

    /**
     * Fingerprint availability flag.
     */
    boolean isAvailable();

    /**
     * Shows biometric error.
     */
    void showBiometricError(String error);

    /**
     * Sets result handler.
     */
    void setOnResult(Function1<? super Boolean, kotlin.Unit> handler);

    /**
     * Enable Switch Button
     */
    void setFingerprintEnabled(boolean mIsEnable);

    /**
     * Sets switch checked state.
     */
    void setSwitchChecked(boolean mIsChecked);

    /**
     * Progress visibility
     *
     * @param visible if progress should be visible.
     */
    void setProgressVisible(boolean visible);
}
