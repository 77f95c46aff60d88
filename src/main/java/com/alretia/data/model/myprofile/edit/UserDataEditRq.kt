/*
 * Holds the body of a profile-edit request and builds it from the logged-in session plus a
 * UserData profile. Gson writes the profile fields under the capitalised keys given in their
 * SerializedName annotations, while email, token, application and deviceInfo go out under their
 * property names. The companion's createRequest copies session credentials and flattens the nested
 * address into top-level fields.
 */
package com.alretia.data.model.myprofile.edit

import com.google.gson.annotations.SerializedName
import com.alretia.data.model.DeviceInfo
import com.alretia.data.model.myprofile.UserData
import app.environment.SessionManager

/**
 * Every parameter has a default, so the class can be built with no arguments; text fields start
 * null and the three Boolean flags start false. All properties are var, so callers may adjust a
 * built request before sending it.
 */
data class UserDataEditRq(
    var email: String? = null,
    var token: String? = null,
    var application: String? = null,
    var deviceInfo: DeviceInfo? = null,
    @SerializedName("Name") var name: String? = null,
    @SerializedName("Surname") var surname: String? = null,
    @SerializedName("Birthday") var birthday: String? = null,
    @SerializedName("Gender") var gender: String? = null,
    @SerializedName("Province") var province: String? = null,
    @SerializedName("Location") var location: String? = null,
    @SerializedName("ClosedNeighboor") var closedNeighbour: Boolean = false,
    @SerializedName("Street") var street: String? = null,
    @SerializedName("Number") var number: String? = null,
    @SerializedName("Floor") var floor: String? = null,
    @SerializedName("Flat") var flat: String? = null,
    @SerializedName("PostalCode") var postalCode: String? = null,
    @SerializedName("NeighborhoodName") var neighborhoodName: String? = null,
    @SerializedName("Block") var block: String? = null,
    @SerializedName("Lot") var lot: String? = null,
    @SerializedName("PhonePreFix") var phonePreFix: String? = null,
    @SerializedName("Phone") var phone: String? = null,
    @SerializedName("MobilePhone") var mobilePhone: String? = null,
    @SerializedName("MobilePhonePreFix") var mobilePhonePreFix: String? = null,
    @SerializedName("AcceptMobileMessages") var acceptMobileMessages: Boolean = false,
    @SerializedName("AcceptEmailMessages") var acceptEmailMessages: Boolean = false,

    ) {
    companion object {
        // Builds the edit request from the current session and the user's profile data
        fun createRequest(
            sessionManger: SessionManager,
            userData: UserData,
            application: String?,
            deviceInfo: DeviceInfo?
        ): UserDataEditRq {
            // Read once because it may be null; when it is, every address-derived field below
            // stays null.
            val address = userData.address

            // Email and session token are passed by position, as the first two parameters, and
            // everything after them by name. Several properties take source fields under other
            // names, for example lastname into surname, apartment into flat and cellphone into
            // mobilePhone. closedNeighbour falls back to false when address is null.
            return UserDataEditRq(
                sessionManger.loginData.email,
                sessionManger.loginData.sessionToken,
                application = application,
                deviceInfo = deviceInfo,
                name = userData.name,
                surname = userData.lastname,
                birthday = userData.birthday,
                gender = userData.gender,
                province = address?.province,
                location = address?.location,
                closedNeighbour = address?.closedNeighbourhood ?: false,
                street = address?.street,
                number = address?.number,
                floor = address?.floor,
                flat = address?.apartment,
                postalCode = address?.postalCode,
                neighborhoodName = address?.neighborhoodName,
                block = address?.block,
                lot = address?.lot,
                phonePreFix = userData.phonePreFix,
                phone = userData.telephone,
                mobilePhone = userData.cellphone,
                mobilePhonePreFix = userData.cellphonePreFix,
                acceptMobileMessages = userData.agreeMessages,
                acceptEmailMessages = userData.agreeTermsAndConditions
            )
        }
    }
}
