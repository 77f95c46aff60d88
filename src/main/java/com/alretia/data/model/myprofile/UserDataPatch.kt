/*
 * Groups birthday, address and permissions; only birthday is nullable, and it defaults to empty.
 */
package com.alretia.data.model.myprofile

class UserDataPatch(
    var birthday: String? = "",
    var address: UserAddressPatch = UserAddressPatch(),
    var permissions: UserPermissions = UserPermissions()
)
