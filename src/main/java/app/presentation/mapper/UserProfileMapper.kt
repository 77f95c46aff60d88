package app.presentation.mapper

import com.alretia.data.model.session.entity.UserDataEntity
import userdata.ProfileDto

/**
 * The back end's user data as the profile screen shows it. Missing class, written from its caller
 * (ProfileEditPresenter) and the fields the profile view reads: the street name shows in the
 * address field and the house number in the street-number field, as the view saves them.
 */
class UserProfileMapper {
    fun map(entity: UserDataEntity): ProfileDto? = with(entity.address) {
        ProfileDto(
            entity.firstName, entity.lastName, entity.birthDate, "DNI", entity.dni,
            ProfileDto.Address(street, postalCode, house, floor, apartmentNumber, isNeighborhood,
                neighborhoodName, neighborhoodBlock, neighborhoodLot, mobileAreaCode, mobile),
            entity.permissions?.let {
                ProfileDto.Preferences(it.advertsEmail, it.email, it.advertsSms, it.sms, it.whatsApp)
            }
        )
    }
}
