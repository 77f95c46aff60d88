/*
 * Domain model carrying only a boolean status for locker room space access.
 */
package com.alretia.data.model.lockerroom.domain

data class LRSpaceAccessDM(
    val status: Boolean
)
