/*
 * Request body for a password change. It carries a numeric code and the old and new passwords,
 * serialized as old_authentication and new_authentication, plus the application and device info
 * inherited from BaseRq.
 */
package com.alretia.data.model.myprofile.editpassword

import com.alretia.data.model.DeviceInfo
import com.alretia.data.model.base.BaseRq
import com.google.gson.annotations.SerializedName

class ChangePasswordNewRq : BaseRq() {
    var code: Int? = null
        private set
    @SerializedName("old_authentication")
    var oldPassword: String? = null
    @SerializedName("new_authentication")
    var newPassword: String? = null

    fun setCode(code: Int) {
        this.code = code
    }

    companion object {
        /**
         * Sets every field in one apply block. The code may be null here even though setCode only
         * accepts a non-null Int.
         */
        fun createRequest(
            code: Int?,
            oldPassword: String?,
            newPassword: String?,
            application: String?,
            deviceInfo: DeviceInfo?
        ): ChangePasswordNewRq {
            return ChangePasswordNewRq().apply {
                this.code = code
                this.oldPassword = oldPassword
                this.newPassword = newPassword
                this.application = application
                this.deviceInfo = deviceInfo
            }
        }
    }
}
