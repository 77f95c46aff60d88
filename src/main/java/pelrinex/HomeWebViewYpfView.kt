package pelrinex

import com.alretia.jpm.mvp.base.BaseView
import com.alretia.jpm.view.composable.pelrinex.WebViewYpfScreenState
import kotlinx.coroutines.flow.StateFlow

/** The in-app web page's screen (missing from the tree; written from HomeWebViewYpfFragment, which implements it, and PelrinexPresenter, which hands it the page's state). */
interface HomeWebViewYpfView : BaseView {
    fun render(viewState: StateFlow<WebViewYpfScreenState>)
}
