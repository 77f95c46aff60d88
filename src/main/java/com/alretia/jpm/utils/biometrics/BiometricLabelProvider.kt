/*
 * Base for classes supplying the string resource used as the biometric prompt title.
 */
package com.alretia.jpm.utils.biometrics

import com.alretia.jpm.R

abstract class BiometricLabelProvider {

    private var labelResId: Int = R.string.cancel

    abstract fun getLabelResId(): Int
}
