/*
 * Pairs a string tag with a Parcelable payload as one immutable value.
 */
package app.parcel2

import android.os.Parcelable

data class StateObject(
    val tag: String,
    val data: Parcelable
)
