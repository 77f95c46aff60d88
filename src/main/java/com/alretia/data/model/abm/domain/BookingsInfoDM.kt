/*
 * Holds one booking entry, whose icon, title, subtitle, color, status and detail fields are Int
 * values rather than text.
 */
package com.alretia.data.model.abm.domain

import java.io.Serializable

/**
 * Only turnId is a var, so only it can change after construction.
 */
data class BookingsInfoDM(
    var turnId: String?,
    val certificateId: String?,
    val apies: String?,
    val serviceIcon: Int,
    val serviceTitle: Int,
    val serviceSubtitle: Int,
    val serviceColor: Int,
    val date: String?,
    val time: String?,
    val cardBrand: String?,
    val cardModel: String?,
    val carPlateNumber: String?,
    val status : Int,
    val detailText : Int,
    val isHeader: Boolean = false,
    val headerText: String = ""
) : Serializable
