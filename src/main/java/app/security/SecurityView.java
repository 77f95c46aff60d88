/*
 * View contract that only toggles whether the password option is enabled.
 */
package app.security;

import com.alretia.jpm.mvp.base.BaseView;

public interface SecurityView extends BaseView {
  void setPasswordEnabled(boolean isEnabled);
}
