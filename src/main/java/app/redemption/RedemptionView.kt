package app.redemption

import app.ui.listener.PositionListener
import com.alretia.jpm.mvp.base.BaseView

/** The redemption dialog: the purchase's redemptions to pick one from, and its Apply button. */
interface RedemptionView : BaseView {
    fun setRedemptionList(list: List<*>, listener: PositionListener)

    fun notifyListChanged()

    fun setApplyEnabled(enable: Boolean)
}
