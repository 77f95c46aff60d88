package movement.detail

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import app.player.getStringResource
import com.alretia.data.model.dec.domain.DecMovementDM
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter

/**
 * Base presenter for movement detail screens. onStart shows the title, reads VelneLorData from the
 * bundle key "MOVEMENT_DETAIL_DATA" and shows skeletons with the header icon. The open getters
 * read the stored data and fall back when it is null: "0" for ids, "" for the payment type, and
 * PAYMENTS_LIST for the flow. Subclasses can override the title, the icon and these getters, and
 * can call the protected error helpers.
 */
abstract class VelneLorPresenter : BasePresenter<SkeletonView>() {

    private var data: VelneLorData? = null

    open val isPushNotification: Boolean
        get() = data != null && data!!.parentFlow == ListType.PUSH_NOTIFICATION

    @get:DrawableRes
    open val headerIconId: Int
        get() = R.drawable.ic_sale_status_gas

    open val decMovement: DecMovementDM?
        get() = if (data == null) null else data!!.decMovement

    open val parentFlow: ListType
        get() = if (data == null || data!!.parentFlow == null) {
            ListType.PAYMENTS_LIST
        } else data!!.parentFlow

    override fun onStart() {
        val view = view


        if (view != null) {

            // getTitle runs before data is read on this start, so on the first start an override
            // sees null data.
            view.showTitle(getTitle())

            val bundle = view.navigationEvents

            data = bundle?.getParcelable("MOVEMENT_DETAIL_DATA")

            // headerIconId is read after data is assigned, so an override can depend on it.
            view.showSkeletons(true, headerIconId)
        }
    }

    open val idPayment: String
        get() = if (data == null) "0" else data!!.paymentID


    open val paymentIntentionId: String
        get() = if (data == null) "0" else data!!.paymentIntentionId

    /**
     * While data is null, a new payment type is dropped.
     */
    open var paymentType: String
        get() = if (data == null) "" else data!!.paymentType
        set(paymentType) {
            if (data != null) {
                data!!.paymentType = paymentType
            }
        }

    open fun getTitle(): String {
        return getStringResource(R.string.label_order_detail)
    }


    /**
     * Like showNetworkError, this returns null when there is no view and does nothing.
     */
    protected fun showEmptyState() = view?.let {
        it.showErrorMessage(R.drawable.ic_dec_activity_empty, getStringResource(R.string.dec_detail_empty_state_title), getStringResource(R.string.dec_detail_empty_state_subtitle))
    }

    protected fun showNetworkError() = view?.let {
        it.showErrorMessage(R.drawable.ic_network_error, getStringResource(R.string.internet_conection_fail_title), getStringResource(R.string.internet_conection_fail_message))
    }

    override fun onViewClicked(@IdRes viewId: Int) {
        when (viewId) {
            // The back arrow is the only id handled; other clicks are ignored.
            R.id.icBackArrow -> view?.pressBack()
        }
    }
}
