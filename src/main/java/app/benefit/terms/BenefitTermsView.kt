package app.benefit.terms

import com.alretia.jpm.mvp.base.BaseView

/**
 * The benefit terms screen (WebViewFragment): a title and the terms document shown in a web view.
 */
interface BenefitTermsView : BaseView {
    fun setTitle(title: String)
    fun loadUrl(url: String)
    fun closeWindow()
}
