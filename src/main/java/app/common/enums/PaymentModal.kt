/*
 * The sealed base for payment result modals, and it is Serializable. Subclasses give the texts,
 * the button label, the exit action, the screen name and the modalType. The icon and colors are
 * derived here from modalType, so a subclass cannot set them itself. Optional analytics events and
 * dismiss flags default to null and false.
 */
package app.common.enums

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.alretia.jpm.R
import java.io.Serializable

sealed class PaymentModal : Serializable {

    abstract val message: String

    abstract val title: String

    @get:StringRes
    abstract val buttonLabelRes: Int

    /**
     * The three *_ERROR types share the warning icon. Each *_PI_CANCELLED type has its own icon.
     */
    @get:DrawableRes
    val iconRes: Int
        get() = when (modalType) {
            PaymentFailureReason.FUELING_ERROR,
            PaymentFailureReason.BOXES_ERROR,
            PaymentFailureReason.STORE_ERROR -> R.drawable.ic_warning_icon

            PaymentFailureReason.FUELING_PI_CANCELLED -> R.drawable.ic_pi_cancelled_fueling
            PaymentFailureReason.STORE_PI_CANCELLED -> R.drawable.ic_pi_cancelled_store
            PaymentFailureReason.BOXES_PI_CANCELLED -> R.drawable.ic_pi_cancelled_boxes
        }

    /**
     * Errors get a light red tint and PI cancellations get gray. For example, STORE_PI_CANCELLED
     * gives R.color.gray_home.
     */
    @get:ColorRes
    val tintColor: Int
        get() = when (modalType) {
            PaymentFailureReason.FUELING_ERROR,
            PaymentFailureReason.BOXES_ERROR,
            PaymentFailureReason.STORE_ERROR -> R.color.redErrorLight

            PaymentFailureReason.FUELING_PI_CANCELLED,
            PaymentFailureReason.STORE_PI_CANCELLED,
            PaymentFailureReason.BOXES_PI_CANCELLED -> R.color.gray_home
        }

    /**
     * Errors use red text and PI cancellations use blue text, grouped the same way as the tint.
     */
    @get:ColorRes
    val textColor: Int
        get() = when (modalType) {
            PaymentFailureReason.FUELING_ERROR,
            PaymentFailureReason.BOXES_ERROR,
            PaymentFailureReason.STORE_ERROR -> R.color.redError

            PaymentFailureReason.FUELING_PI_CANCELLED,
            PaymentFailureReason.STORE_PI_CANCELLED,
            PaymentFailureReason.BOXES_PI_CANCELLED -> R.color.blue
        }

    abstract val action: ViewExitAction

    abstract val screenName: String

    /**
     * Only WalletErrorModal always sets this to true. IrrecoverableErrorModal takes it from its
     * constructor, and isCancellable is never overridden here.
     */
    open val isDismissible: Boolean = false
    open val isCancellable: Boolean = false

    abstract val modalType: PaymentFailureReason

    /**
     * The primary event fires only where a subclass sets it. RecoverableErrorModal sets it, and
     * IrrecoverableErrorModal sets it only when a caller passes one.
     */
    open val primaryAnalytics: AnalyticsData? = null
    open val secondaryAnalytics: AnalyticsData? = null

}
