/*
 * Wraps registration, identity-check, blacklist and referral requests behind one callback style.
 * Each public method builds a stream from a repository, from the referrals service or from cloud
 * storage. It subscribes through subscribeToCallbackIo with the caller's ErrorCallback and
 * registers the result with the inherited add. Only registerUserWithOptionalRenaper branches,
 * choosing between two registration endpoints.
 */
package register

import com.alretia.data.cache.cloud.CloudStorageManager
import com.alretia.data.model.registeruser.RenaperValidationData
import com.alretia.data.model.registeruser.userdata.LormeLorRqDM
import com.alretia.data.model.registeruser.userdata.RegisterUserApiData
import com.alretia.data.repository.referrals.ReferralsService
import com.alretia.data.repository.registeruser.RegisterUserDataSource
import com.alretia.jpm.domain.base.ErrorCallback
import com.alretia.jpm.domain.base.SubscriptionManager
import javax.inject.Inject
import ixradex.subscribeToCallbackIo

class RegisterUserUseCase @Inject constructor(
    private val repository: RegisterUserDataSource,
    private val referralsRepository: ReferralsService,
    private val cloudStorageManager: CloudStorageManager
) : SubscriptionManager() {


    /**
     * Reached only from registerUserWithOptionalRenaper when isRequestRenaper is false.
     */
    private fun registerUser(request: RegisterUserApiData, onCallback: ErrorCallback) {
        add(
            repository.registerUser(request)
                .subscribeToCallbackIo(onCallback)
        )
    }

    fun checkUserExists(email: String, dni: String, callback: ErrorCallback) {
        add(
            repository.getEnrollmentStatus(email, dni)
                .subscribeToCallbackIo(callback)
        )
    }

    fun registerUserWithOptionalRenaper(
        request: RegisterUserApiData,
        isRequestRenaper: Boolean,
        callback: ErrorCallback
    ) {
        // True sends the request to registerUserWithRenaper; false falls back to the plain
        // registerUser endpoint.
        if (isRequestRenaper)
            add(
                repository.registerUserWithRenaper(request)
                    .subscribeToCallbackIo(callback)
            )
        else
            registerUser(request, callback)
    }

    fun registerProofOfLife(request: LormeLorRqDM, callback: ErrorCallback) {
        add(
            repository.registerUserWithLormeLor2(request)
                .subscribeToCallbackIo(callback)
        )
    }

    fun verifyCitizenData(
        dni: String,
        gender: String,
        tcn: String,
        callback: ErrorCallback
    ) {
        add(
            repository.checkRenaper(dni, gender, tcn)
                .subscribeToCallbackIo(callback)
        )
    }

    fun validateRenaperData(data : RenaperValidationData, callback: ErrorCallback){
        add(
            repository.renaperSendInfo2(data)
                .subscribeToCallbackIo(callback)
        )
    }

    fun isEmailRegistered(email: String, callback: ErrorCallback) {
        val disposable = cloudStorageManager
            .getBlackListEmails()
            .map { (it as List<*>).contains(email.substringAfter("@")) }

        add(
            disposable
                .subscribeToCallbackIo(callback)
        )
    }

    fun validateReferralCode(code : String , callback: ErrorCallback) {
        // The code is passed unchanged to getInvitationDetail; no trimming or format check happens
        // here.
        add(
            referralsRepository.getInvitationDetail(code)
                .subscribeToCallbackIo(callback)
        )
    }
}
