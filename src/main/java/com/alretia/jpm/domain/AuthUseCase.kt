/*
 * Exposes login, device verification and password changes by forwarding each request to
 * AuthRepository and subscribing it with the caller's ErrorCallback. Each subscription is handed
 * to add from SubscriptionManager, so results reach the callback asynchronously rather than being
 * returned.
 */
package com.alretia.jpm.domain

import auth.AuthRepository
import com.alretia.data.model.DeviceInfo
import com.alretia.data.model.login.CheckDeviceRq
import com.alretia.data.model.login.LoginRq
import com.alretia.data.model.myprofile.editpassword.ChangePasswordNewRq
import com.alretia.jpm.domain.base.ErrorCallback
import com.alretia.jpm.domain.base.SubscriptionManager
import javax.inject.Inject
import ixradex.subscribeToCallbackIo
import session.StoredUserManager

class AuthUseCase @Inject constructor(
    private val repository: AuthRepository,
    private val storedUserManager: StoredUserManager
): SubscriptionManager() {


    fun checkDevice2(checkDeviceRq: CheckDeviceRq, callback: ErrorCallback){
        add(repository.checkDevice(checkDeviceRq).subscribeToCallbackIo(callback))
    }

    fun login2(loginRq: LoginRq,consumer: ErrorCallback){
        add(repository.login3(loginRq).subscribeToCallbackIo(consumer))
    }

    fun savePassword(password: String){
        // Stored directly and synchronously. Unlike the other methods, it makes no repository call
        // and takes no callback.
        storedUserManager.savePassword(password)
    }

    fun sendDeviceCode2(serial: String, code: String, consumer: ErrorCallback) {
        add(repository.sendCode2(serial, code).subscribeToCallbackIo(consumer))
    }

    fun changePassword(oldPassword:String,newPassword:String,requestType:Int,deviceInfo: DeviceInfo,consumer: ErrorCallback){
        // The argument order differs from this method's parameters: the request type comes first,
        // and the fixed string is always CustomerJourney.
        val rq =  ChangePasswordNewRq.createRequest(requestType,oldPassword,newPassword,"CustomerJourney",deviceInfo)
        add(repository.updatePwdNew(rq).subscribeToCallbackIo(consumer))
    }
}
