/*
 * Immutable parcelable record of an id, provider name, benefit strings and nested metadata, with
 * the Parcel code generated by @Parcelize.
 */
package com.alretia.data.model.pririrel.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PririRelDM(
    val id: Int,
    val providerName: String,
    val benefits: List<String>,
    val metadata: PririRelMetadataDM
) : Parcelable
