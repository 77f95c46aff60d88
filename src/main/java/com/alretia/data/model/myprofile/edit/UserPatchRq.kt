/*
 * Builds a list of replace operations by comparing a profile's initial UserDataPatch with its
 * edited one. Address, birth date and permissions are checked separately, and each changed section
 * adds one map with op, path and value. The list has the same shape as the request field.
 */
package com.alretia.data.model.myprofile.edit

import com.alretia.data.model.myprofile.UserDataPatch
import kotlin.reflect.full.memberProperties

data class UserPatchRq(
    val request: List<Map<String, Any>>,
) {
    companion object {

        // Compares two objects property by property via reflection; null on either side counts as different.
        private fun areObjectsEqual(init: Any?, o: Any?): Boolean {
            // If either side is null, the section is always treated as changed and gets a replace
            // operation.
            if (init == null || o == null) return false
            val initProperties = init::class.memberProperties
            val oProperties = o::class.memberProperties

            if (initProperties.size != oProperties.size) {
                return false
            }

            for (property in initProperties) {
                val propertyName = property.name
                val initValue = property.call(init)
                // Properties are matched by name only. A name missing from o compares as null, and
                // values are compared with equals, so nested objects rely on their own equality.
                val oValue = oProperties.find { it.name == propertyName }?.call(o)

                if (initValue != oValue) {
                    return false
                }
            }

            return true
        }

        fun createUserPatchReq(initialUserData: UserDataPatch, newUserData: UserDataPatch): List<Map<String, Any>> {
            val list: MutableList<Map<String, Any>> = mutableListOf()
            if (!areObjectsEqual(
                    initialUserData.address,
                    newUserData.address
                )
            ) {
                list.add(mapOf("op" to "replace", "path" to "/address", "value" to newUserData.address))
            }
            // A birthday changed to null is never sent. For example, an initial date with a new
            // value of null adds no operation, so this patch cannot clear the date.
            if (newUserData.birthday != initialUserData.birthday && newUserData.birthday != null)
                list.add(mapOf("op" to "replace", "path" to "/birth_date", "value" to newUserData.birthday!!))
            if (!areObjectsEqual(
                    initialUserData.permissions,
                    newUserData.permissions
                )
            ) {
                list.add(mapOf("op" to "replace", "path" to "/Permissions", "value" to newUserData.permissions))
            }
            return list
        }
    }
}
