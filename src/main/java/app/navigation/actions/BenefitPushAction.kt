package app.navigation.actions

import app.dialog2.TutorialDialogConfig
import app.lazy.NavigationContext
import app.navigation.NavigationAction
import com.alretia.data.model.appbenefits.domain.BenefitPushDM
import com.alretia.data.model.notifications.domain.NotificationDM
import dialogs2.DialogCallback

class BenefitPushAction(
    private val benefit: BenefitPushDM,
    private val builder: TutorialDialogConfig.Builder,
    private val giftCardNot: NotificationDM
) : NavigationAction, DialogCallback {

    override fun navigate(context: NavigationContext) {
        val paymentView = app.lazy.PaymentViewProvider(context)

        // The action queue is paused and this action taken off it before the notification shows,
        // as FullStoreAnnouncementAction does; each step is skipped if its view is null.
        paymentView.walletSource?.run {
            setPaused(true)
            remove(this@BenefitPushAction)
        }

        paymentView.paymentView?.showBenefitPush(benefit, builder, giftCardNot)
    }
}
