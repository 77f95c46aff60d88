/*
 * The premium-service variant of ServiceAspect, which adds an extra-charge string and a visibility
 * flag to the parent's three arguments. Its nine resource overrides return fixed premium ids,
 * while the two added getters return the stored values as given.
 */
package app.service.aspect

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.boxes.booking.PaymentType
import app.boxservice.BoxServiceVM
import com.alretia.jpm.R

class PremiumServiceAspect(
    serviceType: PaymentType,
    aspectData: BoxServiceVM,
    private val premiumExtraCharge: String,
    private val extraChargeVisible: Boolean,
    selected: Boolean
): ServiceAspect(
    serviceType, aspectData, selected
) {

    @ColorRes
    override fun getColorRes(): Int {
        return R.color.purple_premium_service
    }

    @DrawableRes
    override fun getBadgeRes(): Int {
        return R.drawable.ic_badge_premium_service
    }

    @DrawableRes
    override fun getPointsBgRes(): Int {
        return R.drawable.bg_box_premium_points
    }

    @StringRes
    override fun getPointsTextRes(): Int {
        return R.string.txt_premium_revision_points
    }

    @StringRes
    override fun getTitleRes(): Int {
        return R.string.txt_premium_service
    }

    @DrawableRes
    override fun getTimeBgRes(): Int {
        return R.drawable.bg_premium_time_label
    }

    @StringRes
    override fun getSubtitleRes(): Int {
        return R.string.txt_service_premium_subtitle
    }

    @DrawableRes
    override fun getIconRes(): Int {
        return R.drawable.ic_servicio_premium
    }

    @StringRes
    override fun getTimeTextRes(): Int {
        return R.string.box_premium_time
    }

    fun isExtraChargeVisible(): Boolean = extraChargeVisible

    fun getExtraCharge(): String = premiumExtraCharge
}
