package com.alretia.data.model.lockerroom.entity

import com.google.gson.annotations.SerializedName as c_2

/**
 * Only id is non-null; every other field may be missing.
 */
data class LROpenLockerEntity(
    val id : Long,
    @c_2("id_lock")
    val idLock : Long?,
    @c_2("id_latest_status")
    val idLatestStatus : Long?,
    @c_2("from_time")
    val fromTime : String?,
    @c_2("to_time")
    val toTime : String?,
    @c_2("visible_id")
    val visibleId : String?
)
