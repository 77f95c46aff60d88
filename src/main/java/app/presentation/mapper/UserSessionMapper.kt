/*
 * Turns a user-data wrapper into session UserData by copying profile fields and mapping the nested
 * permissions, attributes and address. map2 is the only working direction. pickCard picks at most
 * one identifier from the wrapper's list to become the user's card. The input and output are typed
 * as Any, so map2 casts its argument itself.
 */
package app.presentation.mapper

import app.userdata.UserDataWrapper
import com.alretia.data.model.session.UserAddress
import com.alretia.data.model.session.UserAttributes
import com.alretia.data.model.session.UserCard
import com.alretia.data.model.session.UserData
import com.alretia.data.model.session.UserPermissions
import com.alretia.data.model.session.entity.IdentifiersEntity
import com.alretia.data.model.session.entity.UserAddressEntity
import com.alretia.data.model.session.entity.UserAttributesEntity
import com.alretia.data.model.session.entity.UserPermissionsEntity
import mapping.NestedListMapper

class UserSessionMapper : NestedListMapper<Any, Any>() {
    override fun map1(o2: Any?): UserDataWrapper {
        TODO("not implemented")
    }

    /**
     * The card is chosen in two passes. First only identifiers with status "A" and a type code in
     * the accepted list are kept. Then one of them is picked, and its fields and the derived flags
     * are copied into a new UserCard.
     */
    private fun pickCard(identifiers: ArrayList<IdentifiersEntity>): UserCard {

        /*
        Selección de la tarjeta:
        - Si la cantidad de tarjetas activas >=2 y una es virtual, elegir la que no es virtual
        - Si la cantidad de tarjetas activas >=2 y no hay ninguna virtual, tomar la primera
        - Si la cantidad de tarjetas activas == 1, tomar esa tarjeta
        - Si no hay tarjetas activas, no asignar tarjetas
        */
        val selectedIdType = listOf(
            "PELDAVEL", "YPFSC06", "YPFSC06P", "YPFSC06M", "YPFSC07",
            "YPFSC40", "YPFSUPEH60", "YPFSUPEH08", "VIRTUAL",
        )
        val activesIdentifiers = ArrayList<IdentifiersEntity>()
        for (ids in identifiers) {
            // Matching is exact and case-sensitive on both the status and the type code.
            // Identifiers that fail either test are ignored.
            if (ids.status == "A" && ids.identifierTypeCode in selectedIdType) {
                activesIdentifiers.add(ids)
            }
        }

        // Only the first two active entries are looked at. For example, with [VIRTUAL, X] the
        // result is X and with [X, VIRTUAL] it is X. With [X, Y] the first one, X, is taken.
        val selectedIdentifier = if (activesIdentifiers.size >= 2) {
            if (activesIdentifiers[0].identifierTypeCode != "VIRTUAL") {
                activesIdentifiers[0]
            } else {
                activesIdentifiers[1]
            }
        } else if (activesIdentifiers.isNotEmpty()) {
            activesIdentifiers[0]
        } else {
            null
        }

        // When nothing was selected, a UserCard is still returned with null number, type and
        // status fields.
        val crd = UserCard()
        crd.cardNumber = selectedIdentifier?.identifierNo
        crd.identifierTypeCode = selectedIdentifier?.identifierTypeCode
        crd.status = selectedIdentifier?.status
        crd.statusName = selectedIdentifier?.statusName

        // The nullable-receiver equals gives false when there is no selection, so a missing card
        // is never marked virtual.
        crd.isVirtualCard = selectedIdentifier?.identifierTypeCode.equals("VIRTUAL")
        // The number is parsed as a Long, and the inclusive range decides the type. "70841475"
        // gives corporate, while "70841481", a non-numeric number or a null number gives regular.
        crd.cardType = when (selectedIdentifier?.identifierNo?.toLongOrNull()) {
            in 70841470L..70841480L -> "corporate"
            else -> "regular"
        }
        return crd
    }

    private fun mapAddress(entity: UserAddressEntity): UserAddress {
        val hab = UserAddress()
        hab.street = entity.street
        hab.house = entity.house
        hab.apartmentNumber = entity.apartmentNumber
        hab.city = entity.city
        hab.region = entity.region
        hab.postalCode = entity.postalCode
        hab.neighborhoodName = entity.neighborhoodName
        hab.neighborhoodBlock = entity.neighborhoodBlock
        hab.neighborhoodLot = entity.neighborhoodLot
        hab.floor = entity.floor
        hab.isNeighborhood = entity.isNeighborhood
        hab.phone = entity.phone
        hab.phoneAreaCode = entity.phoneAreaCode
        hab.mobile = entity.mobile
        hab.mobileAreaCode = entity.mobileAreaCode
        return hab
    }

    private fun mapAttribute(entity: UserAttributesEntity): UserAttributes {
        return UserAttributes(entity.code, entity.value)
    }

    private fun mapPermissions(entity: UserPermissionsEntity): UserPermissions {
        val per = UserPermissions()
        // A channel counts as allowed when either its adverts flag or its plain channel flag is
        // true. For example, sms=true with advertsSms=false still gives advertsSms=true.
        per.advertsSms = entity.advertsSms || entity.sms
        per.advertsEmail = entity.advertsEmail || entity.email
        per.whatsApp = entity.whatsApp
        return per
    }

    /**
     * A null list gives an empty list, never null.
     */
    private fun mapAttributes(entityList: List<UserAttributesEntity>?): List<UserAttributes> {
        val atts = ArrayList<UserAttributes>()
        entityList?.forEach {
            atts.add(mapAttribute(it))
        }
        return atts
    }

    /**
     * A null argument returns null. A non-null argument that is not a UserDataWrapper makes the
     * cast throw a ClassCastException.
     */
    override fun map2(o: Any?): UserData? = (o as UserDataWrapper?).let { o1 ->
        if(o1!=null){
            val userData = UserData()
            val entity = o1.userDataEntity
            userData.firstName = entity.firstName
            userData.lastName = entity.lastName
            userData.id = entity.id
            userData.dni = entity.dni
            userData.gender = entity.gender
            // Missing permissions become a default UserPermissions, so the result always has a
            // permissions object.
            userData.permissions = entity.permissions?.let { mapPermissions(it) }
                ?: UserPermissions()
            userData.birthDate = entity.birthDate
            userData.login = entity.login
            userData.membershipExpiration = entity.membershipTo
            userData.attributes = mapAttributes(entity.attributes).toMutableList()
            userData.address = mapAddress(entity.address)
            // An empty identifier list gives no card at all. This differs from a list with no
            // active match, which gives an empty UserCard.
            userData.card = if (o1.identifiers.isEmpty()) null else pickCard(o1.identifiers as ArrayList<IdentifiersEntity>)
            userData
        } else {
            null
        }
    }
}
