/*
 * Raw reset-password response; toDM turns null result into false and null email into empty.
 */
package com.alretia.data.model.myprofile.editpassword

data class ResetPwdEntity(
    val result: Boolean?,
    val email: String?
){
    fun toDM() = ResetPwdRsDM(result = result ?: false, email = email?:"")
}
