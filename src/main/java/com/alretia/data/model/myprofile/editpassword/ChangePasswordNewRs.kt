/*
 * Response to a password change, reporting only whether it succeeded.
 */
package com.alretia.data.model.myprofile.editpassword

data class ChangePasswordNewRs(
    val success: Boolean
)
