/*
 * Converts a user-registration request between the domain model LormeLorRqDM and the entity
 * LormeLorRqEntity, copying every field under the same name. Both directions are plugged into
 * NestedListMapper through map1 and map2.
 */
package lormeLor

import com.alretia.data.model.registeruser.userdata.LormeLorRqDM
import com.alretia.data.model.registeruser.userdata.LormeLorRqEntity
import mapping.NestedListMapper

class LormeLorRqMapper : NestedListMapper<Any, Any>() {

    /**
     * map1 goes from domain to entity and map2 from entity to domain; a null or differently typed
     * item makes the cast throw.
     */
    override fun map1(item: Any?): Any? = toEntity(item as LormeLorRqDM)

    override fun map2(item: Any?): Any? = toDomainModel(item as LormeLorRqEntity)

    /**
     * Adding a field means updating this function and toEntity together.
     */
    fun toDomainModel(entityModel: LormeLorRqEntity): LormeLorRqDM = with(entityModel) {
        LormeLorRqDM(
            loginGuid = loginGuid,
            gender = gender,
            password = password,
            referralCode = referralCode,
            firstName = firstName,
            lastName = lastName,
            birthDate = birthDate,
            createPhysicalCard = createPhysicalCard,
            locationCode = locationCode,
            acceptTermsConds = acceptTermsConds,
            isEmployee = isEmployee,
            dni = dni,
            scope = scope,
            lastFourDigits = lastFourDigits,
            identifier = identifier,
            permissions = permissions,
            address = address
        )
    }

    /**
     * Reads the domain model through getter methods; acceptTermsConds comes from
     * getAcceptTermsAndCond.
     */
    fun toEntity(domainModel: LormeLorRqDM): LormeLorRqEntity =
        with(domainModel) {
            LormeLorRqEntity(
                loginGuid = getLoginGuid(),
                gender = getGender(),
                password = getPassword(),
                referralCode = getReferralCode(),
                firstName = getFirstName(),
                lastName = getLastName(),
                birthDate = getBirthDate(),
                createPhysicalCard = getCreatePhysicalCard(),
                locationCode = getLocationCode(),
                acceptTermsConds = getAcceptTermsAndCond(),
                isEmployee = getIsEmployee(),
                dni = getDni(),
                scope = getScope(),
                lastFourDigits = getLastFourDigits(),
                identifier = getIdentifier(),
                permissions = getPermissions(),
                address = getAddress()
            )
        }
}
