/*
 * Request entity whose game id Gson serializes under the key game_id. It also round-trips through
 * an Android Parcel, so writeToParcel and the Parcel constructor must agree on layout.
 */
package com.alretia.data.model.msuser.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SessionGameRqEntity(
    @SerializedName("game_id")
    val gameId: Long?
) : Parcelable {
    // A leading int flag marks whether the game id is present.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong()
    ) {
    }

    /**
     * A null id writes only 0. An id of 42 writes 1 and then 42, matching what the constructor
     * reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val gameId = this.gameId
        if (gameId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(gameId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SessionGameRqEntity> {
        override fun createFromParcel(parcel: Parcel): SessionGameRqEntity {
            return SessionGameRqEntity(parcel)
        }

        override fun newArray(size: Int): Array<SessionGameRqEntity?> {
            return arrayOfNulls(size)
        }
    }
}
