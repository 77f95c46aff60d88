/*
 * Parcelable locker action for accepting a locker, passing the accept-locker icon, title, subtitle
 * and button text to LockerAction.
 */
package app.locker

import com.alretia.jpm.R
import kotlinx.parcelize.Parcelize

@Parcelize

class AcceptLockerAction(val hash: String,
                              val deviceId: String,
                              private var idLocker: String): LockerAction(R.drawable.img_accept_locker,
    R.string.txt_title_accept_locker
    , R.string.txt_subtitle_accept_locker,
    R.string.txt_bnt_accept_locker){
/**
 * Returns the constructor's idLocker instead of LockerAction's own hash field.
 */
override fun getIdLocker(): String {
    return idLocker
}
}
