/*
 * Builds a request payload whose fields are mostly private, so code outside the class sets them
 * only through the createRequest factory or the lastFourDigits setter and reads them through the
 * address and email getters. Gson reads fields directly, so private properties are still written
 * under their @SerializedName keys. @Parcelize lets the whole object be passed between Android
 * components.
 */
package com.alretia.data.model.registeruser.userdata

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class RegisterUserApiData(
    @SerializedName("first_name")
    private var firstName: String? = null,
    @SerializedName("last_name")
    private var lastName: String? = null,
    @SerializedName("birth_date")
    private var birthDate: String? = null,
    var authentication: String? = null,
    @SerializedName("DNI")
    var dni: String? = null,
    private var scope: String? = null,
    private var permissions: Permissions? = null,
    private var address: Address? = null,
    @SerializedName("last_four_digits")
    private var lastFourDigits: String? = null,

    @SerializedName("identifier_pdf417")
    var identifierPdf417: String? = null,

    private var tcn: String? = null,

    @SerializedName("referral_code")
    private var referralCode: String? = null,
) : Parcelable {

    fun getAddress(): Address? = address

    /**
     * Returns null when no address has been set, as on a freshly constructed default instance.
     */
    fun getEmail() = address?.email

    fun setLastFourDigits(lastDigits: String?) {
        lastFourDigits = lastDigits
    }

    companion object {
        /**
         * Starts from the all-null default instance and copies each argument across. The password
         * goes into authentication, advertsEmail is wrapped in Permissions and the email in
         * Address. lastFourDigits and identifierPdf417 stay null until they are set separately.
         */
        fun createRequest(
            _email: String,
            _password: String?,
            _firstName: String?,
            _lastName: String?,
            _dni: String?,
            _birthDate: String?,
            _advertsEmail: Boolean,
            _scope: String?,
            _tcn: String?,
            _referralCode: String?,
        ): RegisterUserApiData {
            val registerUserData = RegisterUserApiData()
            registerUserData.firstName = _firstName
            registerUserData.lastName = _lastName
            registerUserData.birthDate = _birthDate
            registerUserData.authentication = _password
            registerUserData.dni = _dni
            registerUserData.scope = _scope
            registerUserData.permissions = Permissions(_advertsEmail)
            registerUserData.address = Address(_email)
            registerUserData.tcn = _tcn
            registerUserData.referralCode = _referralCode
            return registerUserData
        }
    }
}
