/*
 * Parcelable base whose subclasses supply a count and a settable active flag.
 */
package app.parcel

import android.os.Parcelable

abstract class ParcelableState : Parcelable {
    abstract val count: Int
    abstract var isActive: Boolean
}
