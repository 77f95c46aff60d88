/*
 * Holds one pending turn as a data record; only date, time, stored id, timestamp and the two
 * erased flags can change after creation.
 */
package com.alretia.data.model.boxes

/**
 * When not given, storedId is 0, timestamp is -1 and both erased flags are false; equals and
 * hashCode include these mutable fields too.
 */
data class BoxesPendingTurn (
    val turnId: String?,
    val apies: String?,
    val serviceIcon: Int,
    val serviceImg: Int,
    val serviceTitle: Int,
    val serviceSubtitle: Int,
    val serviceColor: Int,
    var serviceDate: String,
    var serviceTime: String,
    val cardBrand: String?,
    val cardModel: String?,
    val carPlateNumber: String?,
    val status: Int,
    val detailText: Int,
    var storedId: Int = 0,
    var timestamp: Long = -1,
    var erasedInBoxesSection: Boolean = false,
    var erasedOnHome: Boolean = false,
)
