/*
 * Combines lifecycle callbacks and SignUpNavigator routes, and adds navigateToNextStep.
 */
package com.alretia.jpm.mvp.signup;

import com.alretia.jpm.mvp.base.LifecycleListener;

public interface SignUpFlowView extends LifecycleListener, SignUpNavigator {
    void navigateToNextStep();
}
