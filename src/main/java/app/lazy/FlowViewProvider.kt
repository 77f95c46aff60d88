/*
 * Exposes the router, presenter and view2 of the navigation context when it is a BasePresenter,
 * and null for any other context. Each value is computed on first access and then cached by lazy.
 */
package app.lazy

import com.alretia.jpm.mvp.base.BasePresenter

class FlowViewProvider(
    private val context: NavigationContext
) {

    private val detailsSourceLazy = lazy {
        if (context is BasePresenter<*>) {
            context.viewRouter
        } else {
            null
        }
    }

    private val presenterLazy = lazy { context as? BasePresenter<*> }

    private val baseViewLazy = lazy {
        if (context is BasePresenter<*>) {
            context.view2
        } else {
            null
        }
    }

    val details get() = detailsSourceLazy.value

    val presenter get() = presenterLazy.value

    val baseView get() = baseViewLazy.value
}
