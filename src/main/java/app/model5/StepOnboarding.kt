/*
 * Onboarding step made of resource ids plus its position, parceled as five ints in field order.
 */
package app.model5

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class StepOnboarding(
    @StringRes val idTitle: Int,
    @StringRes val idSubTitle: Int,
    @DrawableRes val idHeaderImage: Int,
    val step: Int,
    val totalSteps: Int
) : Parcelable {

    override fun describeContents(): Int = 0
    /**
     * The write order must match the positional reads in createFromParcel: title, subtitle, header
     * image, step, then totalSteps.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(idTitle)
        out.writeInt(idSubTitle)
        out.writeInt(idHeaderImage)
        out.writeInt(step)
        out.writeInt(totalSteps)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StepOnboarding> = object : Parcelable.Creator<StepOnboarding> {
            override fun createFromParcel(parcel: Parcel): StepOnboarding =
                StepOnboarding(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt())

            override fun newArray(size: Int): Array<StepOnboarding?> = arrayOfNulls(size)
        }
    }
}
