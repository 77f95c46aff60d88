package com.alretia.jpm.mvp.signup

sealed class ValidationConfigBuilder {

    /**
     * Copies the two values each subclass must supply.
     */
    fun create(): ValidationConfig = with(this) {
        ValidationConfig(
            btnSignUpText = btnSignUpText,
            labelTitleText = labelTitleText
        )
    }

    abstract val btnSignUpText: Int
    abstract val labelTitleText: Int
}
