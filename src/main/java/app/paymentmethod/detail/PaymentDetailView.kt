package app.paymentmethod.detail

import app.parcel.CardDetails
import com.alretia.jpm.mvp.base.BaseView
import com.alretia.jpm.utils.Callback2

/**
 * The payment method detail screen, as PaymentMethodDetailPresenter drives it: the card, its
 * favourite mark, the update/validation disclaimers, the title and the delete confirmation.
 */
interface PaymentDetailView : BaseView {
    fun setFavorite(isFav: Boolean)
    fun showPendingUpdate(textDisclaimer: String)
    fun showCard(cardModel: CardDetails)
    fun setDisclaimerVisible(isVisible: Boolean)
    fun showUpdateOptions(textUpdate: String, textDisclaimer: String)
    fun setListener(listener: Callback2)
    fun setToolbarTitle(title: String)
}
