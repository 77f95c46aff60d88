package app.brasavex

import android.graphics.Typeface
import app.account.AccountActionView
import app.account.AccountBalanceView
import app.account.AccountDetailView
import app.account.AccountScreen
import app.account.AccountView
import app.cp.sections.BaseSection
import app.cp.sections.CPMembershipSection
import app.cp.sections.CaptionLabelSection
import app.cp.sections.ParkingSessionVM
import app.cp.sections.ParkingTimesSection
import com.alretia.jpm.mvp.base.BaseView

/**
 * The sections screen (BrasaVexFragment) the bike point, locker room, charging station and full
 * work presenters drive: its section list, the cards they add to it, its title, scene and message.
 */
interface FutureSectionView : BaseView {
    fun showSections(sections: List<BaseSection>, listener: AccountDetailView)
    fun setTitle(title: String)
    fun setSceneLayout(idScene: Int)
    fun scrollToPosition(position: Int)
    fun transitionToEnd()
    fun showMessage(show: Boolean, title: String, subTitle: String)
    fun addActivityCard(activityCard: ParkingTimesSection, position: Int, bikeCallbacks: AccountScreen)
    fun addChargeHistory(historyCard: ParkingSessionVM, position: Int, chargeActivityCallback: AccountActionView)
    fun addCoupon(couponCard: CPMembershipSection, position: Int, couponCallbacks: AccountView)
    fun addItem(item: CaptionLabelSection, position: Int, callBack: AccountBalanceView)
    fun addNextBooking(position: Int, fwNextBookingSection: BaseSection)
    fun getTypeface(): Typeface
}
