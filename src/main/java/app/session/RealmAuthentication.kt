/*
 * Keeps the session's login as CatalogRealm objects and its user data as WalletRealm objects in
 * Realm. Each public method opens a fresh Realm through the realm getter and works inside use, so
 * the instance is closed afterwards. The two injected mappers convert between Realm objects and
 * session models. Every write deletes all objects of the target class before inserting, so reads
 * take the first stored object. All writes wait for their commit except saveUserData.
 */
package app.session

import android.util.Log
import app.mapper2.LoginMapper
import app.mapper2.UserDataMapper
import model.CatalogRealm
import app.model.wallet.WalletRealm
import com.alretia.data.model.login.UserLogin
import com.alretia.data.model.session.UserData
import io.realm.Realm
import io.realm.RealmConfiguration
import javax.inject.Inject

class RealmAuthentication @Inject constructor(
    private val mapper: UserDataMapper,
    private val userLoginMapper: LoginMapper
) : UserSessionContract {

    /**
     * Built on first access of realm and reused afterwards.
     */
    private var realmConfiguration: RealmConfiguration? = null

    private val realm: Realm
        get() {
            if (realmConfiguration == null) {
                // Writes are allowed on the main thread, and on a schema mismatch the stored file
                // is deleted, which drops any saved session.
                realmConfiguration = RealmConfiguration.Builder()
                    .allowWritesOnUiThread(true)
                    .deleteRealmIfMigrationNeeded()
                    .build()
            }
            // Each read of realm opens another instance, so every caller must close it, as the use
            // blocks below do.
            return Realm.getInstance(realmConfiguration)
        }

    private fun clearUserData(transaction: Realm) {
        transaction.delete(WalletRealm::class.java)
    }

    private fun clearUserLogin(transaction: Realm) {
        transaction.delete(CatalogRealm::class.java)
    }

    /**
     * The steps are identical to updateUserData: delete on WalletRealm, then insertOrUpdate with the mapped value.
     */
    private fun insertUserData(userData: UserData?, transaction: Realm) {
        transaction.delete(WalletRealm::class.java)
        transaction.insertOrUpdate(mapper.toRealm(userData))
    }

    private fun updateUserData(userData: UserData?, transaction: Realm) {
        transaction.delete(WalletRealm::class.java)
        transaction.insertOrUpdate(mapper.toRealm(userData))
    }

    /**
     * Clearing CatalogRealm first leaves a single login, so getUserLogin's findFirst returns the
     * one written here.
     */
    private fun replaceUserLogin(userLogin: UserLogin?, transaction: Realm) {
        transaction.delete(CatalogRealm::class.java)
        transaction.insertOrUpdate(userLoginMapper.toSession(userLogin))
    }

    /**
     * Reads through the outer instance and writes through the transaction. When nothing is stored,
     * ?. skips the assignment, but insertOrUpdate still receives mapper.toRealm(null).
     */
    private fun updateMembershipExpiration(realm: Realm, token: String?, transaction: Realm) {
        val userData = mapper.toUserData(realm
            .where(WalletRealm::class.java)
            .findFirst()
        )
        userData?.membershipExpiration = token
        transaction.delete(WalletRealm::class.java)
        transaction.insertOrUpdate(mapper.toRealm(userData))
    }

    override fun getUserLogin(): UserLogin? {
        // Mapping runs inside use because Realm objects cannot be read after their instance is
        // closed.
        return realm.use { realm ->
            userLoginMapper.toLogin(
                realm
                .where(CatalogRealm::class.java)
                .findFirst()
            )
        }
    }

    override fun setUserLogin(userLogin: UserLogin?) {
        // A failure is logged under the class tag, with an empty message if the exception has
        // none. It is then rethrown wrapped in RuntimeException, so callers still see it.
        try {
            realm.use { realm -> realm.executeTransaction { transaction -> replaceUserLogin(userLogin, transaction) } }
        } catch (e: Exception) {
            Log.e("RealmAuthentication", e.message ?: "")
            throw RuntimeException(e)
        }
    }

    override fun saveUserData(userData: UserData?) {
        // Asynchronous, unlike setUserData: the call returns before the write commits, so an
        // immediate getUserData may still return earlier data.
        realm.use { realm -> realm.executeTransactionAsync { transaction -> updateUserData(userData, transaction) } }
    }

    override fun getUserData(): UserData? {
        return realm.use { realm ->
            val realmUser = realm
                .where(WalletRealm::class.java)
                .findFirst()
            mapper.toUserData(realmUser)
        }
    }

    override fun setUserData(userData: UserData?) {
        return realm.use { realm ->
            realm.executeTransaction { transaction -> insertUserData(userData, transaction) }
        }
    }

    override fun clearSession() {
        // Two separate executeTransaction calls, so a failure in the second leaves the first one's effect in place.
        return realm.use { realm ->
            realm.executeTransaction { transaction -> clearUserData(transaction) }
            realm.executeTransaction { transaction -> clearUserLogin(transaction) }
        }
    }

    override fun setSessionToken(token: String?) {
        // The token goes into the stored user data's membershipExpiration field, all within one
        // transaction.
        return realm.use { realm ->
            realm.executeTransaction { transaction -> updateMembershipExpiration(realm, token, transaction) }
        }
    }

}
