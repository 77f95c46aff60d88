/*
 * Lifecycle-aware settings contract that reports validity and enabled state, handles save, reset,
 * refresh and back, and sets email, phone and notification values.
 */
package app.feature.profile;

import com.alretia.jpm.mvp.base.LifecycleListener;

public interface SettingsView extends LifecycleListener {
   boolean isValid();

  void onSave();
  void refresh();
  void onReset();
  void onBack();
  void setEmail(String email);
  void setPhone(String phone);
  void setNotificationsEnabled(boolean enabled);
  boolean isEnabled();

}
