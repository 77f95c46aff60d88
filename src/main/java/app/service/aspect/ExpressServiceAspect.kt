/*
 * The express-service variant of ServiceAspect. It forwards its service type, data and selection
 * flag unchanged to the parent and answers each resource query with a fixed express color,
 * drawable or string id. None of the overrides read instance state, so the returned ids are the
 * same across instances.
 */
package app.service.aspect

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.boxes.booking.PaymentType
import app.boxservice.BoxServiceVM
import com.alretia.jpm.R

class ExpressServiceAspect(
    serviceType: PaymentType,
    aspectData: BoxServiceVM,
    selected: Boolean
): ServiceAspect(
    serviceType, aspectData, selected
) {

    /**
     * Each of the nine overrides returns a constant, so there is no per-instance lookup or failure
     * path.
     */
    @ColorRes
    override fun getColorRes(): Int {
        return R.color.green_service
    }

    @DrawableRes
    override fun getBadgeRes(): Int {
        return R.drawable.ic_badge_express_service
    }

    @DrawableRes
    override fun getPointsBgRes(): Int {
        return R.drawable.bg_box_express_points
    }

    @StringRes
    override fun getPointsTextRes(): Int {
        return R.string.txt_express_revision_points
    }

    @StringRes
    override fun getTitleRes(): Int {
        return R.string.txt_express_service
    }

    @DrawableRes
    override fun getTimeBgRes(): Int {
        return R.drawable.bg_express_time_label
    }

    @StringRes
    override fun getSubtitleRes(): Int {
        return R.string.txt_service_express_subtitle
    }

    @DrawableRes
    override fun getIconRes(): Int {
        return R.drawable.ic_servicio_express
    }

    @StringRes
    override fun getTimeTextRes(): Int {
        return R.string.box_express_time
    }

}
