/*
 * Declares sign-up routes to the camera, an error, permissions and a result screen; three take
 * Kotlin callbacks, and the result callback receives two Integers and an Arguments.
 */
package com.alretia.jpm.mvp.signup;

import app.arguments.Arguments;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function0;

public interface SignUpNavigator {
    void navigateToCamera(Function0<Boolean> onResult);

    void navigateToError(SignUpErrorType signUpErrorType);

    void navigateToPermissions(Function0<Boolean> onGranted);

    void navigateToResult(Function3<Integer, Integer, Arguments, Unit> callback);
}
