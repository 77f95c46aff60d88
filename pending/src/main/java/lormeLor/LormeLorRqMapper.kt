package lormeLor

import com.alretia.data.model.registeruser.userdata.LormeLorRqDM
import com.alretia.data.model.registeruser.userdata.LormeLorRqEntity
import mapping.NestedListMapper

/**
 * Converts field by field in both directions. Only the terms flag changes name (acceptTermsConds
 * in the entity, acceptTermsAndCond in the domain model), so a field added to one side must be
 * added to both functions.
 */
class LormeLorRqMapper : NestedListMapper<LormeLorRqEntity, LormeLorRqDM>() {

    /**
     * Every value, password included, is copied as it is, with no defaults or checks.
     */
    override fun toDomainModel(entityModel: LormeLorRqEntity): LormeLorRqDM = with(entityModel) {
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
            acceptTermsAndCond = acceptTermsConds,
            isEmployee = isEmployee,
            dni = dni,
            scope = scope,
            lastFourDigits = lastFourDigits,
            identifier = identifier,
            permissions = permissions,
            address = address
        )
    }

    override fun toEntity(domainModel: LormeLorRqDM): LormeLorRqEntity =
        with(domainModel) {
            LormeLorRqEntity(
                loginGuid = loginGuid,
                gender = gender,
                password = password,
                referralCode = referralCode,
                firstName = firstName,
                lastName = lastName,
                birthDate = birthDate,
                createPhysicalCard = createPhysicalCard,
                locationCode = locationCode,
                acceptTermsConds = acceptTermsAndCond,
                isEmployee = isEmployee,
                dni = dni,
                scope = scope,
                lastFourDigits = lastFourDigits,
                identifier = identifier,
                permissions = permissions,
                address = address
            )
        }
}
