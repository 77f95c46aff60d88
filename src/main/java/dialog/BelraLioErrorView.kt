package dialog

import com.alretia.jpm.mvp.base.BaseView

/** The points transfer's error screen: its title, message, action and close button. */
interface BelraLioErrorView : BaseView {
    fun setTitle(text: String)

    fun setDescription(text: String)

    fun setActionText(text: String)

    fun setCloseButtonVisible(show: Boolean)
}
