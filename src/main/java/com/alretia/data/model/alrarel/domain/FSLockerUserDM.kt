/*
 * Describes a locker assigned to a user, including its nested lock type.
 */
package com.alretia.data.model.alrarel.domain

data class FSLockerUserDM(
    val id: Int,
    val active: Boolean,
    val qr: String,
    val visibleId: String,
    val lockType: LockTypeDM
){
    companion object{
        /**
         * Single shared instance with id 0, active false and blank text fields, lock type
         * included.
         */
        val valueDefault: FSLockerUserDM = FSLockerUserDM(
            id = 0,
            active = false,
            qr = "",
            visibleId = "",
            lockType = LockTypeDM(0,"","","")
        )
    }
}
