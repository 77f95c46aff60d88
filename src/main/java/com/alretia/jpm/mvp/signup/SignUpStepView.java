/*
 * Lifecycle-aware step view that enables or disables a numbered step and shows a title resource.
 */
package com.alretia.jpm.mvp.signup;

import com.alretia.jpm.mvp.base.LifecycleListener;

public interface SignUpStepView extends LifecycleListener {
    void setStepEnabled(int step, boolean enabled);

    void showStepTitle(int titleRes);
}
