/*
 * Carries two float amounts and a flag across a Parcel. writeToParcel and createFromParcel must
 * keep the same field order, because Parcel values are read back by position.
 */
package app.payment.vm

import android.os.Parcel
import android.os.Parcelable

data class SollaRenVM(
    val decAmount: Float,
    val accountRest: Float,
    val showInstallmentDisc: Boolean
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeFloat(decAmount) // Escribe decAmount
        out.writeFloat(accountRest) // Escribe accountRest
        out.writeInt(if (showInstallmentDisc) 1 else 0) // Escribe showInstallmentDisc (true = 1, false = 0)
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<SollaRenVM> {
        override fun createFromParcel(parcel: Parcel): SollaRenVM {
            val df = parcel.readFloat() // Lee decAmount
            val ar = parcel.readFloat()
            val showInstallmentDisc = parcel.readInt() != 0 // Lee showInstallmentDisc (1 = true, 0 = false)
            return SollaRenVM(df, ar, showInstallmentDisc)
        }

        override fun newArray(size: Int): Array<SollaRenVM?> {
            return arrayOfNulls(size)
        }
    }
}
