/*
 * The two error kinds SignUpNavigator.navigateToError accepts: USER_BLOCKED or NONE.
 */
package com.alretia.jpm.mvp.signup;

public enum SignUpErrorType {
    USER_BLOCKED,
    NONE
}
