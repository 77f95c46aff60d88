package dec.alias

import com.alretia.jpm.mvp.base.BaseView

/** The account's alias and CVU screen as its presenter drives it. */
interface DecAliasView : BaseView {
    /** Shows the CVU. */
    fun showText(text: String)
    /** Shows the alias. */
    fun showError(text: String)
    /** Shows a short message with an optional icon. */
    fun showAmount(text: String, icon: Int?)
    /** The CVU shown. */
    fun getToken(): String
    /** The alias shown. */
    fun getDocument(): String
    /** Shows or hides the alias editing controls. */
    fun setEnabled(show: Boolean)
    /** Hides the message. */
    fun clearForm()
    /** Shows the loading skeletons (sharing off) or hides them, tinting the copy buttons. */
    fun setVisibility(toShow: Boolean, colorId: Int)
}
