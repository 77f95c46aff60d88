/*
 * A parcelable pair of resource ids for a validation screen's button and title.
 */
package com.alretia.jpm.mvp.signup

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ValidationConfig(
    val btnSignUpText: Int,
    val labelTitleText: Int
) : Parcelable
