/*
 * Response to a pass-code request; Gson fills mail from its key.
 */
package com.alretia.data.model.myprofile.editpassword

import com.google.gson.annotations.SerializedName

data class GeneratePassCodeRsEntity(
    @SerializedName("mail")
    val mail: String
)
