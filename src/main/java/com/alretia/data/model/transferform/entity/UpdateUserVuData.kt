/*
 * Holds personal fields that Gson serializes under the annotated JSON keys, while gender uses its
 * property name as its key.
 */
package com.alretia.data.model.transferform.entity

import com.google.gson.annotations.SerializedName

data class UpdateUserVuData (
    @SerializedName("first_name") var firstName: String = "",
    @SerializedName("last_name") var lastName: String = "",
    var gender: String = "",
    @SerializedName("birth_date") var birthDate: String = "",
    @SerializedName("DNI") var dni: String = ""
)
