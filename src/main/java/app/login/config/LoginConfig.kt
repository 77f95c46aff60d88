/*
 * Defines four preset login screen layouts as subclasses of a sealed base. Each takes only the
 * greeting as title and fixes the visibility flags and both buttons; flags it does not pass stay
 * true. All properties are var, so a preset can be adjusted after it is built.
 */
package app.login.config

import com.alretia.jpm.R

sealed class LoginConfig(
    var title: String,
    var isShowLoginHint: Boolean = true,
    var isShowSubtitle: Boolean = true,
    var isShowHeader: Boolean = true,
    var isShowFooter: Boolean = true,
    var isShowLogo: Boolean = true,
    var primaryButton: LoginButtonConfig,
    var secondaryButton: LoginButtonConfig
) {
    /**
     * Hides hint and logo; only the manual access button shows, while the secondary has label 0,
     * is hidden and uses action NONE.
     */
    class LoginOnly(
        greet: String
    ) : LoginConfig(
        title = greet,
        isShowLoginHint = false,
        isShowLogo = false,
        primaryButton = LoginButtonConfig(
            buttonText = R.string.new_login_login_btn_title,
            isShowButton = true,
            action = LoginAction.MANUAL_ACCESS
        ),
        secondaryButton = LoginButtonConfig(
            buttonText = 0,
            isShowButton = false,
            action = LoginAction.NONE
        )
    )

    /**
     * Keeps the hint but hides footer and logo; shows a manual access button plus a create account
     * button.
     */
    class LoginAndCreateAccount(
        greet: String
    ) : LoginConfig(
        title = greet,
        isShowFooter = false,
        isShowLogo = false,
        primaryButton = LoginButtonConfig(
            buttonText = R.string.new_login_login_btn_title,
            isShowButton = true,
            action = LoginAction.MANUAL_ACCESS
        ),
        secondaryButton = LoginButtonConfig(
            buttonText = R.string.new_login_btn_create_account_title,
            isShowButton = true,
            action = LoginAction.CREATE_ACCOUNT
        )
    )

    /**
     * Like LoginOnly, but the secondary button offers biometric access with its icon shown.
     */
    class LoginAndBiometric(
        greet: String
    ) : LoginConfig(
        title = greet,
        isShowLoginHint = false,
        isShowLogo = false,
        primaryButton = LoginButtonConfig(
            buttonText = R.string.new_login_login_btn_title,
            isShowButton = true,
            action = LoginAction.MANUAL_ACCESS
        ),
        secondaryButton = LoginButtonConfig(
            buttonText = R.string.new_login_biometric_access,
            isShowButton = true,
            action = LoginAction.BIOMETRIC_ACCES,
            isShowBiometricIcon = true
        )
    )

    /**
     * Keeps the logo but hides hint, subtitle and header; biometric access becomes primary and
     * password access secondary.
     */
    class BiometricAndPassword(
        greet: String
    ) : LoginConfig(
        title = greet,
        isShowLoginHint = false,
        isShowSubtitle = false,
        isShowHeader = false,
        primaryButton = LoginButtonConfig(
            buttonText = R.string.new_login_biometric_access,
            isShowButton = true,
            action = LoginAction.BIOMETRIC_ACCES,
            isShowBiometricIcon = true
        ),
        secondaryButton = LoginButtonConfig(
            buttonText = R.string.new_login_password_access,
            isShowButton = true,
            action = LoginAction.SHOW_PASS_ACCESS_OPTION
        )
    )
}
