/*
 * Holds a person's profile data as a Gson-serialized request body. The first four fields are
 * optional and default to null. Every other field must be supplied, including the dniBack and
 * dniFront strings and the isPep and fatcaLaw flags.
 */
package com.alretia.data.model.transferform.entity

import com.google.gson.annotations.SerializedName

data class PersonalInfoRq (
    val condition: String? = null,
    val country: String? = null,
    val organism: String? = null,
    @SerializedName("invoked_character")
    val invokedCharacter: String? = null,
    @SerializedName("salary_range")
    val salaryRange: String,
    @SerializedName("professional_activity")
    val professionalActivity: String,
    @SerializedName("marital_status")
    val maritalStatus: String,
    val nationality: String,
    @SerializedName("dni_back")
    val dniBack: String,
    @SerializedName("dni_front")
    val dniFront: String,
    @SerializedName("is_pep")
    val isPep: Boolean,
    @SerializedName("fatca_law")
    val fatcaLaw: Boolean
)
