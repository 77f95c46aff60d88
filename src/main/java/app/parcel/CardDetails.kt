package app.parcel

import android.os.Parcel
import android.os.Parcelable

/**
 * The constructor is private, so instances come only from CardDetailsBuilder or from a Parcel.
 */
class CardDetails private constructor(
    override val count: Int,
    override var isActive: Boolean,
    val iconUrl: String,
    val cardType: String,
    val isExpired: Boolean,
    val bankName: String,
    val maskedCardNumber: String,
    val expirationDate: String,
    val startColor: String,
    val endColor: String,
    val logoUrl: String,
    val label: String,
    val status: CardStatus,
    val flags: Int,
    val isDefault: Boolean,
    private val paymentMethod: String
) : ParcelableState(), Parcelable {

    /**
     * Constructor for creating a [CardDetails] object from a [Parcel].
     * This allows the object to be transmitted between application components.
     *
     * @param parcel The [Parcel] to read data from.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readInt() != 0,
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        CardStatus.valueOf(parcel.readString()!!), // Reads the status by its enum name.
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString().orEmpty()
    )

    /**
     * Writes the [CardDetails] object to a [Parcel].
     * This method is used to serialize the object for transmission between components.
     *
     * @param dest The [Parcel] to write data to.
     * @param flags Additional flags about how the item should be written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Field order here must exactly match the parcel constructor. Parcel carries no field
        // names, so a swap or insertion shifts every later read, and same-typed fields would be
        // misread without any error.
        with(dest) {
            writeInt(count)
            writeInt(if (isActive) 1 else 0)
            // The string properties are non-null, so a string is always written here. The reading
            // side still maps a null to an empty string with orEmpty.
            writeString(iconUrl)
            writeString(cardType)
            writeInt(if (isExpired) 1 else 0)
            writeString(bankName)
            writeString(maskedCardNumber)
            writeString(expirationDate)
            writeString(startColor)
            writeString(endColor)
            writeString(logoUrl)
            writeString(label)
            // Status is written by enum name. The reader calls CardStatus.valueOf on it, which
            // throws for an unknown name, and the !! there throws on a null.
            writeString(status.name)
            // Inside with(dest), a bare flags would resolve to this method's flags parameter, so
            // the qualifier is needed to write the property.
            writeInt(this@CardDetails.flags)
            writeInt(if (isDefault) 1 else 0)
            writeString(paymentMethod)
        }
    }

    /**
     * Parceling doesn't require special handling for file descriptors, so this returns 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Holds the card statuses and the creator for generating [CardDetails] instances from a [Parcel].
     */
    companion object {

        /**
         * Represents the possible statuses of a card.
         */
        enum class CardStatus {
            /**
             * Constant names are part of the parcel format because status is written by name. A
             * renamed constant makes valueOf throw on data written under the old name.
             */
            NONE, // Default status when no special condition applies.
            NEEDS_UPDATE, // Indicates that the card details need to be updated by the user.
            NEEDS_VALIDATION // Indicates that the card needs to be validated.
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CardDetails> = object : Parcelable.Creator<CardDetails> {
            override fun createFromParcel(parcel: Parcel): CardDetails {
                return CardDetails(parcel)
            }

            override fun newArray(size: Int): Array<CardDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Any field not set keeps its default: count 0, not selected, empty strings, status NONE,
     * flags 0, and not default.
     */
    class CardDetailsBuilder() {

        private var count: Int = 0

        private var isActive: Boolean = false

        /**
         * Only iconUrl and isExpired can be read from outside the builder. Every other field is
         * write-only through its setter.
         */
        var iconUrl: String = ""
            private set

        private var cardType: String = ""

        var isExpired: Boolean = false
            private set

        private var bankName: String = ""

        private var maskedCardNumber: String = ""

        private var expirationDate: String = ""

        private var startColor: String = ""

        private var endColor: String = ""

        private var logoUrl: String = ""

        private var label: String = ""

        private var status: CardStatus = CardStatus.NONE

        private var flags: Int = 0

        private var isDefault: Boolean = false

        private var paymentMethod: String = ""

        /**
         * Sets the position of the card.
         * @param count The position of the card.
         * @return The [CardDetailsBuilder] instance.
         */
        fun setPosition(count: Int): CardDetailsBuilder {
            this.count = count
            return this
        }

        /**
         * Sets whether the card is selected.
         * @param isActive True if the card is selected, false otherwise.
         * @return The [CardDetailsBuilder] instance.
         */
        fun setSelected(isActive: Boolean): CardDetailsBuilder {
            this.isActive = isActive
            return this
        }

        /**
         * Sets the icon URL of the card.
         * @param iconUrl The URL of the card's icon image.
         * @return The [CardDetailsBuilder] instance.
         */
        fun setIconUrl(iconUrl: String): CardDetailsBuilder {
            this.iconUrl = iconUrl
            return this
        }

        /**
         * Sets the card type (e.g., Visa, MasterCard).
         * @param cardType The type of the card.
         * @return The [CardDetailsBuilder] instance.
         */
        fun setCardType(cardType: String): CardDetailsBuilder {
            this.cardType = cardType
            return this
        }

        /**
         * Sets whether the card is expired.
         * @param isExpired True if the card is expired, false otherwise.
         * @return The [CardDetailsBuilder] instance.
         */
        fun setExpired(isExpired: Boolean): CardDetailsBuilder {
            this.isExpired = isExpired
            return this
        }

        /**
         * Sets the name of the bank associated with the card.
         * @param bankName The name of the bank.
         * @return The [CardDetailsBuilder] instance.
         */
        fun setBankName(bankName: String): CardDetailsBuilder {
            this.bankName = bankName
            return this
        }

        /**
         * Sets the masked card number (e.g., **** **** **** 1234).
         * @param maskedCardNumber The masked card number.
         * @return The [CardDetailsBuilder] instance.
         */
        fun setMaskedCardNumber(maskedCardNumber: String): CardDetailsBuilder {
            this.maskedCardNumber = maskedCardNumber
            return this
        }

        /**
         * Sets the expiration date of the card.
         * @param expirationDate The expiration date.
         * @return The [CardDetailsBuilder] instance.
         */
        fun setExpirationDate(expirationDate: String): CardDetailsBuilder {
            this.expirationDate = expirationDate
            return this
        }

        /**
         * Sets the start and end colors for the card.
         * @param startColor The starting color.
         * @param endColor The ending color.
         * @return The [CardDetailsBuilder] instance.
         */
        fun setColors(startColor: String, endColor: String): CardDetailsBuilder {
            // Both colors are always set together; no setter changes only one of them.
            this.startColor = startColor
            this.endColor = endColor
            return this
        }

        /**
         * Sets the URL of the card's logo image.
         * @param logoUrl The URL of the logo image.
         * @return The [CardDetailsBuilder] instance.
         */
        fun setLogoUrl(logoUrl: String): CardDetailsBuilder {
            this.logoUrl = logoUrl
            return this
        }

        /**
         * Sets the label for the card.
         * @param label The label for the card.
         * @return The [CardDetailsBuilder] instance.
         */
        fun setLabel(label: String): CardDetailsBuilder {
            this.label = label
            return this
        }

        /**
         * Sets the status of the card (e.g., needs update, needs validation).
         * @param status The [CardStatus] of the card.
         * @return The [CardDetailsBuilder] instance.
         */
        fun setStatus(status: CardStatus): CardDetailsBuilder {
            this.status = status
            return this
        }

        /**
         * Sets additional flags for the card.
         * @param flags Flags to be applied to the card.
         * @return The [CardDetailsBuilder] instance.
         */
        fun setFlags(flags: Int): CardDetailsBuilder {
            this.flags = flags
            return this
        }

        /**
         * Sets whether the card is the default one.
         * @param isDefault True if this card is the default, false otherwise.
         * @return The [CardDetailsBuilder] instance.
         */
        fun setDefault(isDefault: Boolean): CardDetailsBuilder {
            this.isDefault = isDefault
            return this
        }

        /**
         * Sets the payment method associated with the card.
         * @param method The payment method identifier.
         * @return The [CardDetailsBuilder] instance.
         */
        fun setPaymentMethod(method: String): CardDetailsBuilder {
            this.paymentMethod = method
            return this
        }

        /**
         * Builds the [CardDetails] object.
         * @return A new [CardDetails] object.
         */
        fun build(): CardDetails {
            // Arguments are positional and must follow the constructor order. Several neighbours
            // share a type, such as the run of Strings, so a swap still compiles and silently puts
            // values in the wrong fields.
            return CardDetails(
                count,
                isActive,
                iconUrl,
                cardType,
                isExpired,
                bankName,
                maskedCardNumber,
                expirationDate,
                startColor,
                endColor,
                logoUrl,
                label,
                status,
                flags,
                isDefault,
                paymentMethod
            )
        }
    }
}
