/*
 * Non-null reset-password result, built by ResetPwdEntity.toDM from its nullable fields.
 */
package com.alretia.data.model.myprofile.editpassword

data class ResetPwdRsDM(
    val result: Boolean,
    val email: String
)
