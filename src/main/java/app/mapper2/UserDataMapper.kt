package app.mapper2

import app.model.wallet.WalletRealm
import com.alretia.data.model.session.UserData
import com.google.gson.GsonBuilder
import javax.inject.Inject

/**
 * Maps the signed-in user's profile to the stored record and back. The whole profile is kept as
 * JSON in the record's detail, with the login and the DNI also in their own fields.
 */
class UserDataMapper @Inject constructor() {

    // Nulls are written too, so a value the profile lacks (no charging membership) reads back null, not the field's default.
    private val gson = GsonBuilder().serializeNulls().create()

    fun toRealm(userData: UserData?): WalletRealm? {
        if (userData == null) return null
        return WalletRealm().apply {
            nickname = userData.login
            token = userData.dni
            description = gson.toJson(userData)
        }
    }

    fun toUserData(realm: WalletRealm?): UserData? =
        realm?.description?.let { gson.fromJson(it, UserData::class.java) }
}
