/*
 * A parcelable marker carrying only whether the picture is a retry.
 */
package com.alretia.jpm.mvp.signup

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RenaperValidationCamera(
    val isRetry: Boolean
) : Parcelable
