package com.alretia.data.model.lockerroom.domain

/**
 * Times stay as raw strings; nothing here parses or validates their format.
 */
data class LROpenLockerDM(
    val id: Long,
    val idLock: Long,
    val idLatestStatus: Long,
    val fromTime: String, //cuando se abrio
    val toTime: String, //cuando se cerro
    val visibleId: String //ID visible para el usuario
)
