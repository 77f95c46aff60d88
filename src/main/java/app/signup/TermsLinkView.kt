package app.signup

import com.alretia.jpm.mvp.base.BaseView

/**
 * The link dialog's view: shows its text with the given address as a tappable link.
 */
interface TermsLinkView : BaseView {
    fun showLink(url: String)
}
