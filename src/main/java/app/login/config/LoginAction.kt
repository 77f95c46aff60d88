package app.login.config

/** What a login-screen button does (LoginButtonConfig.action, handled by LoginPresenter). */
enum class LoginAction {
    NONE,
    MANUAL_ACCESS,
    CREATE_ACCOUNT,
    BIOMETRIC_ACCES,
    SHOW_PASS_ACCESS_OPTION
}
