/*
 * Holds three contact-permission flags, each false unless set.
 */
package com.alretia.data.model.session

data class UserPermissions(
    var advertsEmail: Boolean = false,
    var advertsSms: Boolean = false,
    var whatsApp: Boolean = false
)
