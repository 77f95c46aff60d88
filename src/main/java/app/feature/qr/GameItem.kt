package app.feature.qr

import android.os.Parcel
import android.os.Parcelable

/**
 * An external-content screen opened from a QR: its address, title and where its errors go. The
 * subclasses only fix the values, so every one travels in a parcel as a GameItem.
 */
open class GameItem(
    val eventName: String?,
    val titleRes: Int,
    open val url: String,
    val isJds: Boolean,
    val closeAfterRedirect: Boolean,
    val messageRes: Int,
    val errorDestinationId: Int,
    val isHash: Boolean,
    val requestCode: Int,
    val extra: Parcelable?,
) : Parcelable {
    /** Whether the external-content screen shows its own toolbar with the item's title (the QR reader's host titles its items). */
    open val showsTitle: Boolean get() = false

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(eventName); out.writeInt(titleRes); out.writeString(url); out.writeInt(if (isJds) 1 else 0)
        out.writeInt(if (closeAfterRedirect) 1 else 0); out.writeInt(messageRes); out.writeInt(errorDestinationId)
        out.writeInt(if (isHash) 1 else 0); out.writeInt(requestCode); out.writeParcelable(extra, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GameItem> {
            override fun createFromParcel(p: Parcel) = GameItem(p.readString(), p.readInt(), p.readString().orEmpty(),
                p.readInt() != 0, p.readInt() != 0, p.readInt(), p.readInt(), p.readInt() != 0, p.readInt(),
                p.readParcelable(GameItem::class.java.classLoader))

            override fun newArray(size: Int) = arrayOfNulls<GameItem>(size)
        }
    }
}

/** A redirect QR's web address, opened in the reader's external-content screen. */
class ExternalContentArgs(url: String) : GameItem(null, com.alretia.jpm.R.string.qr_reader_title, url, false, true, com.alretia.jpm.R.string.qr_reader_title, 0, false, 0, null)
