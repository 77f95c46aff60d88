/*
 * Holds one locker's status: identifiers, an in-use flag, lock type and a hash.
 */
package com.alretia.data.model.alrarel.domain

data class FSLockerStatusDM(
    val id: Int,
    val code: String,
    val visibleId: String,
    val isUsingLocker: Boolean,
    val lockTypeCode: String,
    val lockTypeName: String,
    val hash:String
)
