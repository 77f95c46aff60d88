/*
 * View contract for the account settings screen. A presenter uses it to flip the fingerprint,
 * face, notification and alert switches, read the PIN and alias text, show dialogs, notices,
 * messages and URLs, and close or go back. runWithBiometric takes a Kotlin action for the view to
 * run.
 */
package app.settings.view;

import com.alretia.jpm.mvp.base.BaseView;

import app.security2.DeviceVerificationDialogWrapper;

import kotlin.jvm.functions.Function0;

public interface SettingsView extends BaseView {
  void setFingerprintEnabled(boolean isEnabled);

  void setNotifications(boolean isEnabled);

  String readPinText();

  void updateAccess(boolean isCancelable, String string, boolean isModal);

  void showOptions(DeviceVerificationDialogWrapper wrapper);

  void setFaceEnabled(boolean isEnabled);

  void showNotice(String canScanFingerprint);

  void showDialog(boolean isCancelable, String string, boolean isEnabled);

  void setAlertEnabled(boolean isEnabled);

  void closeScreen();

  String readAlias();

  void showAlias(String newAlias);

  void showMessage(String fingerprint);

  void onBack();

  void setSwitchChecked(boolean isEnabled);

  void showUrl(String output);

  void hideFingerprintDialog();

  void runWithBiometric(Function0<kotlin.Unit> action);
}
