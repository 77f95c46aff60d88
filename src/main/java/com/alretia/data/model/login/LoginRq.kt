/*
 * Login request whose fields Gson maps to snake_case JSON keys, and which Android components can
 * pass around as a Parcelable. writeToParcel writes all ten strings in constructor order, and
 * Creator.createFromParcel reads them back in that same order, so the two lists must stay aligned.
 * CREATOR exposes the Creator as the static field the framework looks for.
 */
package com.alretia.data.model.login

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LoginRq(
    @SerializedName("first_name")
    var name: String? = null,
    @SerializedName("last_name")
    var surname: String? = null,
    @SerializedName("birth_date")
    var birthdate: String?=null,
    var email: String? = null,
    var authentication: String? = null,
    var channel : String? = null,
    @SerializedName("DNI")
    var dni : String?=null,
    var gender : String?=null,
    var cuil : String?=null,
    @SerializedName("validation_code")
    var deviceLinkCode : String?=null
): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(surname)
        out.writeString(birthdate)
        out.writeString(email)
        out.writeString(authentication)
        out.writeString(channel)
        out.writeString(dni)
        out.writeString(gender)
        out.writeString(cuil)
        out.writeString(deviceLinkCode)
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no special contents such as file descriptors.
        return 0
    }

    class Creator : Parcelable.Creator<LoginRq> {
        override fun createFromParcel(parcel: Parcel): LoginRq {
            // Arguments are positional: each readString fills the next parameter, from name
            // through deviceLinkCode, and a null that was written reads back as null.
            return LoginRq(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LoginRq?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField turns CREATOR into a public static field, which Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LoginRq> = Creator()
    }
}
