/*
 * Enum with three constants whose ordinals are 0 for LOGIN, 1 for DEVICES_LIST and 2 for
 * CHANGE_PASSWORD.
 */
package app.login.security;

public enum LoginStep {
    LOGIN(),
    DEVICES_LIST(),
    CHANGE_PASSWORD();
}
