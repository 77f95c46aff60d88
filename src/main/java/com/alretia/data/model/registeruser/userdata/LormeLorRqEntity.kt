/*
 * Holds a user's identity, credential, consent and contact fields as a Parcelable class. Gson
 * @SerializedName annotations map most properties to snake_case JSON keys, and dni maps to the
 * upper-case DNI key.
 */
package com.alretia.data.model.registeruser.userdata

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
class LormeLorRqEntity(
    @SerializedName("login_guid")
    var loginGuid: String? = "",
    val gender: String,
    val password: String,
    @SerializedName("referral_code")
    var referralCode: String? = null,
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("birth_date")
    val birthDate: String,
    @SerializedName("create_physical_card") val createPhysicalCard: Boolean = false,
    @SerializedName("location_code")
    var locationCode: String? = null,
    @SerializedName("accept_terms_conds")
    val acceptTermsConds: Boolean = false,
    @SerializedName("is_employee")
    val isEmployee: Boolean = false,
    @SerializedName("DNI")
    val dni: String,
    var scope: String? = null,
    @SerializedName("last_four_digits")
    var lastFourDigits: String? = null,
    @SerializedName("identifier_pdf417")
    var identifier: String? = null,
    var permissions: Permissions? = null,
    var address: Address? = null,
) : Parcelable
