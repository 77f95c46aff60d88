/*
 * Parcelable holder for a login GUID, gender and DNI, each defaulting to an empty string.
 */
package com.alretia.data.model.registeruser.userdata

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserLormeLorData(
    var loginGuid: String = "",
    var gender: String? = "",
    var dni: String = "",
) : Parcelable
