/*
 * Subclasses supply two resource ids, and create packs them into a ValidationConfig in the order
 * shown.
 */
package com.alretia.jpm.mvp.signup

abstract class ValidationConfigBuilder {

    fun create(): ValidationConfig = with(this) {
        ValidationConfig(
            btnSignUpText = titleRes,
            labelTitleText = subtitleRes
        )
    }

    abstract val titleRes: Int
    abstract val subtitleRes: Int
}
