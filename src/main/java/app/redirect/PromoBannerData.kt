package app.redirect

import android.os.Parcel
import android.os.Parcelable
import com.alretia.data.model.promobanner.PromoBannerParamDM

/**
 * The prize-draw banner a payment's feedback shows: whether it shows, the coupon hash and the
 * banner's parameters (RatingFeedbackPresenter turns them into a RedirectToWebData).
 */
class PromoBannerData(
    val isVisible: Boolean,
    val hash: String?,
    val params: PromoBannerParamDM?,
) : Parcelable {

    /** Where a tap on the banner leads: the in-app web page. */
    val position: Int get() = com.alretia.jpm.R.id.homePelrinex

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isVisible) 1 else 0)
        dest.writeString(hash)
        dest.writeParcelable(params, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PromoBannerData> {
        override fun createFromParcel(parcel: Parcel) = PromoBannerData(
            parcel.readInt() != 0, parcel.readString(),
            parcel.readParcelable(PromoBannerParamDM::class.java.classLoader),
        )

        override fun newArray(size: Int): Array<PromoBannerData?> = arrayOfNulls(size)
    }
}
