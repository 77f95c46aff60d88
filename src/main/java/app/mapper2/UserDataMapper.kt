package app.mapper2

import app.model.wallet.WalletRealm
import com.alretia.data.model.session.UserData
import com.google.gson.Gson
import javax.inject.Inject

/**
 * Maps the signed-in user's profile to the stored record and back. The whole profile is kept as
 * JSON in the record's detail, with the login and the DNI also in their own fields.
 */
class UserDataMapper @Inject constructor() {

    private val gson = Gson()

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
