/*
 * Carries registration fields as one Parcelable value, with every property private and readable
 * only through get functions. writeToParcel flattens the fields into a Parcel in a fixed order,
 * and the CREATOR companion rebuilds an instance by reading them back in exactly that order. Any
 * field that is added, removed or moved must therefore change on both sides together. Nested
 * Permissions and Address values travel behind an int marker that says whether they are present.
 */
package com.alretia.data.model.registeruser.userdata

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

/**
 * The empty-string default for loginGuid applies only when that argument is omitted.
 * createFromParcel passes readString() explicitly, so a null that was written comes back as null,
 * not as "".
 */
data class LormeLorRqDM(
        private var loginGuid: String? = "",
        private val gender: String,
        private val password: String,
        private var referralCode: String? = null,
        private val firstName: String,
        private val lastName: String,
        private val birthDate: String,
        private val createPhysicalCard: Boolean = false,
        private var locationCode: String? = null,
        private val acceptTermsConds: Boolean = false,
        private val isEmployee: Boolean = false,
        private val dni: String,
        private var scope: String? = null,
        private var lastFourDigits: String? = null,
        private var identifier: String? = null,
        private var permissions: Permissions? = null,
        private var address: Address? = null
): Parcelable{

        /**
         * Explicit getters expose the private constructor properties. This one returns
         * acceptTermsConds even though its name differs.
         */
        fun getAcceptTermsAndCond(): Boolean = acceptTermsConds

        fun getAddress(): Address? = address

        fun getBirthDate(): String = birthDate

        fun getCreatePhysicalCard(): Boolean = createPhysicalCard

        fun getDni(): String = dni

        fun getFirstName(): String = firstName

        fun getGender(): String = gender

        fun getIdentifier(): String? = identifier

        fun getIsEmployee(): Boolean = isEmployee

        fun getLastFourDigits(): String? = lastFourDigits

        fun getLastName(): String = lastName

        fun getLocationCode(): String? = locationCode

        fun getLoginGuid(): String? = loginGuid

        fun getPassword(): String = password

        fun getPermissions(): Permissions? = permissions

        fun getReferralCode(): String? = referralCode

        fun getScope(): String? = scope

        /**
         * Writes each property in constructor order. Booleans go out as int 1 or 0, and nullable
         * strings rely on Parcel.writeString accepting null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.run {
                        writeString(loginGuid)
                        writeString(gender)
                        writeString(password)
                        writeString(referralCode)
                        writeString(firstName)
                        writeString(lastName)
                        writeString(birthDate)
                        // For example, createPhysicalCard true writes 1, and createFromParcel
                        // turns it back into true through readInt() != 0. Any nonzero value reads
                        // as true.
                        writeInt(if (createPhysicalCard) 1 else 0)
                        writeString(locationCode)
                        writeInt((if(acceptTermsConds) 1 else 0))
                                writeInt((if(isEmployee) 1 else 0))
                        writeString(dni)
                        writeString(scope)
                        writeString(lastFourDigits)
                        writeString(identifier)
                        // a 0/1 marker tells whether the nested object follows
                        permissions.let {
                                if(it == null)
                                        writeInt(0)
                                else{
                                        writeInt(1)
                                        // Permissions writes its own fields straight after the
                                        // marker. The reader must use the same class's creator so
                                        // that it consumes exactly those values.
                                        it.writeToParcel(dest, flags)
                                }
                        }
                        // Uses the same marker scheme for address, which is written last and so
                        // must also be read last.
                        address.let {
                                if(it == null)
                                        writeInt(0)
                                else{
                                        writeInt(1)
                                        it.writeToParcel(dest, flags)
                                }
                        }
                }
        }

        /**
         * Returns 0 because no flags mark special contents such as file descriptors.
         */
        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<LormeLorRqDM> {
                /**
                 * Reads values in the same sequence that writeToParcel wrote them, and the
                 * positional arguments follow constructor order. Any mismatch shifts values into
                 * the wrong properties. Each !! throws NullPointerException when a required string
                 * such as gender, password, firstName, lastName, birthDate or dni was written as
                 * null.
                 */
                override fun createFromParcel(parcel: Parcel): LormeLorRqDM {
                        // The last two arguments read the presence marker first. They call the
                        // nested type's creator, obtained through parcelableCreator, only when the
                        // marker is nonzero, and a 0 yields null.
                        return LormeLorRqDM(
                                parcel.readString(),
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString(),
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readInt() != 0,
                                parcel.readString(),
                                parcel.readInt() != 0,
                                parcel.readInt() != 0,
                                parcel.readString()!!,
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readInt().let { if(it == 0) null else parcelableCreator<Permissions>().createFromParcel(parcel) },
                                parcel.readInt().let { if(it == 0) null else parcelableCreator<Address>().createFromParcel(parcel) }
                        )
                }

                /**
                 * Supplies an array of the requested size, filled with nulls, for the Parcelable
                 * machinery to populate.
                 */
                override fun newArray(size: Int): Array<LormeLorRqDM?> {
                        return arrayOfNulls(size)
                }
        }
}
