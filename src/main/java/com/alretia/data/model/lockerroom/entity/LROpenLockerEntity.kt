/*
 * Maps a locker record whose snake_case JSON keys Gson binds to camelCase fields through
 * SerializedName.
 */
package com.alretia.data.model.lockerroom.entity

import com.google.gson.annotations.SerializedName

data class LROpenLockerEntity(
    val id : Long,
    @SerializedName("id_lock")
    val idLock : Long?,
    @SerializedName("id_latest_status")
    val idLatestStatus : Long?,
    @SerializedName("from_time")
    val fromTime : String?,
    @SerializedName("to_time")
    val toTime : String?,
    @SerializedName("visible_id")
    val visibleId : String?
)
