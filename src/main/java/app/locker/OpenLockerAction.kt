/*
 * Parcelable locker action for opening a locker, using the open-locker resources.
 */
package app.locker

import com.alretia.jpm.R
import kotlinx.parcelize.Parcelize

@Parcelize
class OpenLockerAction(val hash: String) :
    LockerAction(
        R.drawable.img_open_locker,
        R.string.txt_title_open_locker,
        R.string.txt_subtitle_open_locker,
        R.string.txt_btn_open_locker
    )
