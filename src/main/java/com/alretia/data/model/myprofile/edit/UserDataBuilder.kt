/*
 * Collects profile edits into a single UserDataPatch through chained setter calls; each call
 * writes one field and returns the same builder. Address fields go into a UserAddressPatch and
 * consent flags into a UserPermissions. Both are attached to the patch when the builder is
 * created, so every write made through either one shows up in what build returns.
 */
package com.alretia.data.model.myprofile.edit

import com.alretia.data.model.myprofile.UserAddressPatch
import com.alretia.data.model.myprofile.UserDataPatch
import com.alretia.data.model.myprofile.UserPermissions

class UserDataBuilder {
    private val userData = UserDataPatch()
    private val userAddress = UserAddressPatch()
    private val userPermissions = UserPermissions()

    /**
     * The sub-objects are attached once here, so later with-calls change the patch's own address
     * and permissions in place and no copy step is needed before build.
     */
    init {
        userData.address = userAddress
        userData.permissions = userPermissions
    }

    fun withFloorNumber(number: String): UserDataBuilder {
        userAddress.floor = number
        return this
    }

    fun withPostalCode(code: String): UserDataBuilder {
        userAddress.postalCode = code
        return this
    }

    fun withBlock(block: String): UserDataBuilder {
        userAddress.block = block
        return this
    }

    fun withApartment(apartment: String): UserDataBuilder {
        userAddress.apartment = apartment
        return this
    }

    fun withMobilePrefix(prefix: String): UserDataBuilder {
        userAddress.mobileAreaCode = prefix
        return this
    }

    fun withNeighbourhoodName(name: String): UserDataBuilder {
        userAddress.neighborhoodName = name
        return this
    }

    fun withCellphone(cellphone: String): UserDataBuilder {
        userAddress.mobile = cellphone
        return this
    }

    fun withLocation(location: String): UserDataBuilder {
        userAddress.location = location
        return this
    }

    fun withStreet(street: String): UserDataBuilder {
        userAddress.street = street
        return this
    }

    fun withStreetNumber(number: String): UserDataBuilder {
        userAddress.number = number
        return this
    }

    fun withProvince(province: String): UserDataBuilder {
        userAddress.province = province
        return this
    }

    fun withLot(lot: String): UserDataBuilder {
        userAddress.lot = lot
        return this
    }

    fun closedNeighbourhood(closed: Boolean): UserDataBuilder {
        userAddress.closedNeighbourhood = closed
        return this
    }

    fun withDoB(dob: String?): UserDataBuilder {
        userData.birthday = dob
        return this
    }

    /**
     * One flag sets both SMS fields, so this builder cannot set them to different values.
     * agreeEmailAds works the same way for its two email fields.
     */
    fun agreePhoneAds(agree: Boolean): UserDataBuilder {
        userPermissions.sms = agree
        userPermissions.advertsSms = agree
        return this
    }

    fun agreeEmailAds(agree: Boolean): UserDataBuilder {
        userPermissions.email = agree
        userPermissions.advertsEmail = agree
        return this
    }

    fun agreeWhatsappAds(agree: Boolean): UserDataBuilder {
        userPermissions.whatsApp = agree
        return this
    }

    /**
     * Returns the builder's own instance, not a copy. Calling build twice gives the same object,
     * and any with-call made afterwards changes a patch that was already handed out.
     */
    fun build(): UserDataPatch {
        return userData
    }
}
