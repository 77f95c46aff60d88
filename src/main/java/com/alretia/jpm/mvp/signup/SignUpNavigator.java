package com.alretia.jpm.mvp.signup;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function0;

/**
 * Navigation requests. Results and grants come back through the callbacks passed in.
 */
public interface SignUpNavigator {
    void navigateToCamera(Function0 onResult);

    void navigateToError(SignUpErrorType signUpErrorType);

    void navigateToPermissions(Function0 onGranted);

    void navigateToResult(Function3 callback);
}
