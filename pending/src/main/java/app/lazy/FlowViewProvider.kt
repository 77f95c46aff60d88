package app.lazy

import com.alretia.jpm.mvp.base.BasePresenter

/**
 * Each value is resolved on first access and cached. When context is not a BasePresenter every
 * getter returns null.
 */
class FlowViewProvider(
    private val context: NavigationContext
) {

    private val detailsSource = lazy {
        if (context is BasePresenter<*>) {
            context.viewRouter
        } else {
            null
        }
    }

    private val presenter = lazy { context as? BasePresenter<*> }

    private val baseView = lazy {
        if (context is BasePresenter<*>) {
            context.view
        } else {
            null
        }
    }

    fun getDetails() = detailsSource.value

    fun getPresenter() = presenter.value

    fun getBaseView() = baseView.value
}
