/*
 * Turns device check, stored-user, user-data and login requests into reactive calls whose results
 * go to caller callbacks. Each public method builds a repository stream, subscribes it through
 * subscribeToCallbackIo with the given callback and adds the returned subscription to the
 * inherited SubscriptionManager. Every password passes through normalize before it enters a
 * request, and both login methods build their request with buildLoginRq.
 */
package login

import app.environment.SessionConfigStore
import app.presentation.factory.StringProcessor
import app.repository.parameters.ParameterRepository
import app.userdata.UserDataWrapper
import auth.AuthRepository
import com.alretia.data.model.login.CheckDeviceRq
import com.alretia.data.model.login.LoginRq
import com.alretia.data.model.session.entity.UserDataEntity
import com.alretia.data.model.features.FeatureFlagsDM
import com.alretia.jpm.domain.base.ErrorCallback
import com.alretia.jpm.domain.base.SubscriptionManager
import io.reactivex.Single
import ixradex.onErrorReturnEmptyList
import ixradex.subscribeOnIoFlowable
import ixradex.subscribeToCallbackIo
import session.StoredUserManager
import javax.inject.Inject

class LoginUseCase @Inject constructor(
    private val repository: AuthRepository,
    private val storedUserManager: StoredUserManager,
    private val encryptionRSAManager: StringProcessor,
    private val parametersRep: ParameterRepository,
    private val envManager : SessionConfigStore
) : SubscriptionManager() {

    fun checkDevice3(
        password: String,
        deviceId: String?,
        userName: String?,
        callback: ErrorCallback
    ) {
        repository.checkDevice(
            CheckDeviceRq(
                userName,
                encryptionRSAManager.normalize(password),
                "Mobile",
                deviceId
            )
        ).subscribeToCallbackIo(callback).also(::add)
    }

    fun loadStoredUser(consumer: ErrorCallback) {
        storedUserManager.getStoredUser().subscribeToCallbackIo(consumer).also(::add)
    }

    fun loadUserData(ypfConsumer: ErrorCallback) {
        val userData = (repository.userData as Single<UserDataEntity>).subscribeOnIoFlowable()
        val accessToken = (repository.identifiers as Single<ArrayList<Any?>>).subscribeOnIoFlowable()
        // Feature-flag errors become an empty list, so a failure there does not fail the zip;
        // errors in user data or identifiers still do.
        val decFeatureFlag = (parametersRep.decFeatureFlags2 as Single<List<FeatureFlagsDM>>).onErrorReturnEmptyList().subscribeOnIoFlowable()
        Single.zip(
            userData, accessToken, decFeatureFlag,
        ) { userData: UserDataEntity,
            identifiers,
            features ->
            envManager.addEntries(features, 407)
            UserDataWrapper(userData, identifiers)
        }.subscribeToCallbackIo(ypfConsumer).also(::add)
    }


    /**
     * Only the normalized password, fourth and fifth are sent; they land in passwordEnc2,
     * fabricKeyEnc and lCoords, and every other field is null.
     */
    fun login4(password: String, fourth: String? = null, fifth: String? = null, consumer: ErrorCallback) {
        val loginRq =
            buildLoginRq(
                null,
                null,
                null,
                encryptionRSAManager.normalize(password),
                fourth,
                fifth,
                null,
                null
            )
        repository.login3(loginRq).subscribeToCallbackIo(consumer).also(::add)
    }

    /**
     * Arguments reach fabricKey, userName, passwordEnc, passwordEnc2, fabricKeyEnc, lCoords,
     * isInvited and lEmail in that order. seventh is declared before sixth but ends up in lEmail,
     * while sixth goes to isInvited.
     */
    fun loginPrivate(
        first: String? = null,
        second: String? = null,
        third: String? = null,
        password: String,
        fourth: String? = null,
        seventh: String? = null,
        sixth: String? = null,
        fifth: String? = null,
        consumer: ErrorCallback
    ) {
        val loginRq =
            buildLoginRq(
                first,
                second,
                third,
                encryptionRSAManager.normalize(password),
                fourth,
                fifth,
                sixth,
                seventh
            )
        repository.privateLogin2(loginRq).subscribeToCallbackIo(consumer).also(::add)
    }

    private fun buildLoginRq(
        fabricKey: String?,
        userName: String?,
        passwordEnc: String?,
        passwordEnc2: String?,
        fabricKeyEnc: String?,
        lCoords: String?,
        isInvited: String?,
        lEmail: String?
    ): LoginRq {
        // The constructor takes fields in a different order from this builder's parameters:
        // lCoords comes before passwordEnc2, followed by "Mobile", fabricKeyEnc, lEmail and
        // isInvited. Reordering either side silently swaps same-typed String values.
        return LoginRq(
            fabricKey,
            userName,
            passwordEnc,
            lCoords,
            passwordEnc2,
            "Mobile",
            fabricKeyEnc,
            lEmail,
            isInvited
        )
    }
}
