package app.locker

import android.os.Parcelable

sealed class LockerAction(
    private val iconRes: Int,
    private val titleRes: Int,
    private val subtitleRes: Int,
    private val buttonTextRes: Int,
    private var hash: String = ""
) : Parcelable {

    fun getIconRes(): Int = iconRes
    fun getTitleRes(): Int = titleRes
    fun getSubtitleRes(): Int = subtitleRes
    fun getButtonTextRes(): Int = buttonTextRes
    //Hash means an identifier according to the action that use it.
    open fun getIdLocker(): String {
        return hash
    }
}
