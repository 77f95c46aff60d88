package app.parcel

import android.os.Parcel
import android.os.Parcelable

/**
 * [AccountItem] represents a financial account with various properties, such as the account's title, balance, CVU,
 * alias, and whether it's the primary account, plus an optional badge.
 *
 * This class implements [Parcelable] to allow passing data between Android components, and it extends [ParcelableState]
 * to inherit common functionality.
 *
 * @param count The position of the account in a list.
 * @param isActive Indicates if the account is selected or active.
 * @param title The title of the account.
 * @param balance The current balance in the account.
 * @param cvu The unique identifier for the account.
 * @param alias The account alias.
 * @param isPrimary Indicates whether this account is the primary account.
 * @param badge An optional integer value representing the badge associated with the account.
 */
class AccountItem(
    override val count: Int,
    override var isActive: Boolean,
    private val title: String,
    var balance: String,
    private val cvu: String,
    private val alias: String,
    val isPrimary: Boolean,
    var badge: Int? // An optional badge associated with the account.
) : ParcelableState(), Parcelable {

    /**
     * Constructor that reads the values from a [Parcel] to recreate the [AccountItem] object.
     * This is used for implementing [Parcelable].
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(), // Reads the count from the parcel.
        parcel.readInt() != 0, // Reads whether the account is active.
        parcel.readString()!!, // Reads the title, ensuring it's non-null.
        parcel.readString()!!, // Reads the balance, ensuring it's non-null.
        parcel.readString()!!, // Reads the CVU, ensuring it's non-null.
        parcel.readString()!!, // Reads the alias, ensuring it's non-null.
        parcel.readInt() != 0, // Reads whether the account is primary.
        if (parcel.readInt() == 0) null else parcel.readInt() // Reads the badge, ensuring it's optional.
    )

    /**
     * Writes the properties of the [AccountItem] object to the [Parcel].
     * This is used to serialize the object.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order must mirror the parcel constructor. That constructor reads title, balance,
        // cvu and alias with !!, so it throws if any of them arrives null.
        with(parcel) {
            writeInt(count) // Writes the count (position).
            writeInt(if (isActive) 1 else 0) // Writes whether the account is active (as an integer).
            writeString(title) // Writes the title.
            writeString(balance) // Writes the balance.
            writeString(cvu) // Writes the CVU.
            writeString(alias) // Writes the alias.
            writeInt(if (isPrimary) 1 else 0) // Writes whether the account is primary (as an integer).
            // Badge is written with a presence flag. A null badge becomes a single 0; a badge of 5
            // becomes 1 then 5. The reader checks the flag before reading a second int, so a badge
            // of 0 comes back as 0, not null. The let block returns writeInt's Unit, which is
            // non-null, so the elvis branch runs only when badge is null.
            badge?.let {
                writeInt(1) // If there's a badge, write the flag for present badge.
                writeInt(it) // Write the badge value.
            } ?: writeInt(0) // If no badge, write 0 for absence.
        }
    }

    /**
     * Returns a bitmask indicating the kind of special objects contained in this [Parcelable] implementation.
     * In this case, it's `0`, meaning no special handling is required.
     */
    override fun describeContents(): Int = 0

    /**
     * Companion object to create instances of [AccountItem] from a [Parcel].
     * It implements the [Parcelable.Creator] interface.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountItem> = object : Parcelable.Creator<AccountItem> {

            /**
             * Creates a new instance of [AccountItem] from a [Parcel].
             */
            override fun createFromParcel(parcel: Parcel): AccountItem = AccountItem(parcel)

            /**
             * Creates an array of [AccountItem] instances of the given size.
             */
            override fun newArray(size: Int): Array<AccountItem?> = arrayOfNulls(size)
        }
    }
}
