package com.alretia.data.model.registeruser.userdata

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as c_2

/**
 * Parcelize writes every constructor property into the Parcel. As a plain class rather than a data
 * class, it has no copy() and compares by reference.
 */
@Parcelize
class LormeLorRqEntity(
    @c_2("login_guid")
    var loginGuid: String? = "",
    val gender: String,
    val password: String,
    @c_2("referral_code")
    var referralCode: String? = null,
    @c_2("first_name")
    val firstName: String,
    @c_2("last_name")
    val lastName: String,
    @c_2("birth_date")
    val birthDate: String,
    @c_2("create_physical_card") val createPhysicalCard: Boolean = false,
    @c_2("location_code")
    var locationCode: String? = null,
    @c_2("accept_terms_conds")
    val acceptTermsConds: Boolean = false,
    @c_2("is_employee")
    val isEmployee: Boolean = false,
    @c_2("DNI")
    val dni: String,
    var scope: String? = null,
    @c_2("last_four_digits")
    var lastFourDigits: String? = null,
    @c_2("identifier_pdf417")
    var identifier: String? = null,
    var permissions: Permissions? = null,
    var address: Address? = null,
) : Parcelable
