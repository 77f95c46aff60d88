package velvono

import com.alretia.jpm.mvp.base.BaseView

/** The Intuitivo machine's start screen (VelvoNoFlowFragment) as VelvoNoPresenter drives it, written from the two. */
interface VelvoNoFlowView : BaseView {
    fun showNotNowDialog(listener: () -> Unit)
    fun setLoading(show: Boolean)
}
