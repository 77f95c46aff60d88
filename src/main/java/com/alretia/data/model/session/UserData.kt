/*
 * Holds a user's profile as a mutable data class in which every field has a default value.
 */
package com.alretia.data.model.session

/**
 * Strings default to empty but stay nullable; id defaults to -1 and card to null.
 */
data class UserData(
    var login: String? = "",
    var lastName: String? = "",
    var dni: String? = "",
    var birthDate: String? = "",
    var firstName: String? = "",
    var gender: String? = "",
    var id: Long = -1,
    var isProfileCompleted: Boolean = false,
    var address: UserAddress = UserAddress(),
    var permissions: UserPermissions = UserPermissions(),
    var card: UserCard? = null,
    var attributes: MutableList<UserAttributes> = mutableListOf(),
    var membershipExpiration: String? = ""
)
