/*
 * The complete-service look of a ServiceAspect. The constructor passes its three arguments
 * straight to the parent, and each override returns one fixed color, drawable or string resource
 * id. No override reads the service type, the data or the selection, so every instance gives the
 * same ids.
 */
package app.service.aspect

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.boxes.booking.PaymentType
import app.boxservice.BoxServiceVM
import com.alretia.jpm.R

class CompleteServiceAspect(serviceType: PaymentType,
                            aspectData: BoxServiceVM,
                            selected: Boolean): ServiceAspect (
    serviceType,
    aspectData,
    selected
) {

    /**
     * The resource-type annotations on these overrides let lint check that callers use each id as
     * the matching kind of resource.
     */
    @ColorRes
    override fun getColorRes(): Int {
        return R.color.blue_complete_service
    }

    @DrawableRes
    override fun getBadgeRes(): Int {
        return R.drawable.ic_badge_complete_service
    }

    @DrawableRes
    override fun getPointsBgRes(): Int {
        return R.drawable.bg_box_complete_points
    }

    @StringRes
    override fun getPointsTextRes(): Int {
        return R.string.txt_complete_revision_points
    }

    @StringRes
    override fun getTitleRes(): Int {
        return R.string.txt_complete_service
    }

    @DrawableRes
    override fun getTimeBgRes(): Int {
        return R.drawable.bg_complete_time_label
    }

    @StringRes
    override fun getSubtitleRes(): Int {
        return R.string.txt_service_complete_subtitle
    }

    @DrawableRes
    override fun getIconRes(): Int {
        return R.drawable.ic_servicio_completo
    }

    @StringRes
    override fun getTimeTextRes(): Int {
        return R.string.box_complete_time
    }

}
