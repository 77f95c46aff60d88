package app.feature.qr

import android.os.Parcel
import android.os.Parcelable
import com.alretia.jpm.R

/** The charging membership's page on the marketplace's site (its address ends with the user's marketplace token), opened in the reader's external-content screen. */
class MembershipItem(url: String) : GameItem(null, R.string.txt_title_membership, url, false, true, R.string.txt_title_membership, R.id.action_externalQr_to_genericErrorDlg, false, 137, null) {
    companion object {
        /** Read back from an intent as a MembershipItem: the gift-card page refreshes the membership only for one. */
        @JvmField
        val CREATOR = object : Parcelable.Creator<MembershipItem> {
            override fun createFromParcel(p: Parcel) = MembershipItem(GameItem.CREATOR.createFromParcel(p).url)

            override fun newArray(size: Int) = arrayOfNulls<MembershipItem>(size)
        }
    }
}
