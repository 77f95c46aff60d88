/*
 * Wraps profile calls to the auth, parameter and user repositories, each started as an Rx
 * subscription whose Disposable is handed to the SubscriptionManager base through the private add
 * extension. The ErrorCallback methods subscribe through subscribeToCallbackIo, while the Action
 * and Consumer methods use subscribeOnIoObserveOnMain and pass their callbacks straight to
 * subscribe.
 */
package profile

import auth.AuthRepository
import app.repository.parameters.ParameterRepository
import com.alretia.data.model.DeviceInfo
import com.alretia.data.model.myprofile.UserDataPatch
import com.alretia.data.model.myprofile.edit.UploadUserImageRq
import com.alretia.data.model.myprofile.edit.UserPatchRq
import com.alretia.data.repository.user.UserService
import com.alretia.jpm.domain.base.ErrorCallback
import com.alretia.jpm.domain.base.SubscriptionManager
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import ixradex.subscribeOnIoObserveOnMain
import ixradex.subscribeToCallbackIo
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class UserProfileUseCase @Inject constructor(
    private val authenticationRep: AuthRepository,
    private val parametersRep: ParameterRepository,
    private val userRep: UserService
) : SubscriptionManager() {

    private var deviceInfo: DeviceInfo? = null

    /**
     * Passes the receiver to the one-argument add inherited from SubscriptionManager; the JvmName
     * keeps this extension, whose JVM signature is also add(Disposable), from clashing with that
     * member.
     */
    @JvmName("addSubscription") private fun Disposable.add() = add(this)

    fun deleteUserImage2(onSuccess: Action?, onError: Consumer<in Throwable>?) =
        authenticationRep.deleteUserImage()
            .subscribeOnIoObserveOnMain()
            .subscribe(onSuccess, onError)
            .add()

    fun loadProfileData(onCallback: ErrorCallback) {
        userRep.getUserProfileMe()
            .subscribeToCallbackIo(onCallback)
            .add()
    }

    fun loadProvinces(onCallback: ErrorCallback) {
        parametersRep.getProvinces()
            .subscribeToCallbackIo(onCallback)
            .add()
    }

    fun loadUserImage(onCallback: ErrorCallback) {
        authenticationRep.getUserImage()
            .subscribeToCallbackIo(onCallback)
            .add()
    }

    fun setDeviceInfo(deviceInfo: DeviceInfo?) {
        this.deviceInfo = deviceInfo
    }

    /**
     * The request is built from both the initial and the edited patch, and unlike the other Action
     * and Consumer methods this one requires a non-null onError.
     */
    fun updateUserData(
        initialDataPatch: UserDataPatch,
        userDataPatch: UserDataPatch,
        onSuccess: Action?,
        onError: Consumer<in Throwable>
    ) {
        userRep.updateSocio(
            UserPatchRq.createUserPatchReq(
                initialDataPatch,
                userDataPatch
            )
        )
            .subscribeOnIoObserveOnMain()
            .subscribe(onSuccess, onError)
            .add()
    }

    fun uploadUserImage(imageBase64: String?, onSuccess: Action?, onError: Consumer<in Throwable>?) {
        val uploadRq = UploadUserImageRq()
        // The image text is stored on the request unchanged, including when it is null.
        uploadRq.imageBase64 = imageBase64

        authenticationRep.updateUserImage(uploadRq)
            .subscribeOnIoObserveOnMain()
            .subscribe(onSuccess, onError)
            .add()
    }
}
