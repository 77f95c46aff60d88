/*
 * Non-null validation amounts, made Parcelable by the parcelize plugin for bundles and intents.
 */
package com.alretia.data.model.intuitive.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IntuitiveConfigurationDM(
    val deCValidationAmount: Float,
    val creditCardValidationAmount: Float
): Parcelable
