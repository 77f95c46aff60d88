/*
 * Maps a booking PaymentType to a fixed set of Android resource ids used to show a service option:
 * color, icon, title, description and reminder-duration text. Callers go through Factory.create,
 * which picks one of three concrete subclasses. Each subclass only hardcodes its ids. Adding a
 * service type therefore means adding both a subclass and a when branch.
 */
package servicetype

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.boxes.booking.PaymentType
import com.alretia.jpm.R
import app.exception.IllegalItemTypeException

abstract class ServiceType(val serviceName: PaymentType) {

    companion object Factory {
        /**
         * Only EXPRESS, COMPLETE and PREMIUM are accepted; any other PaymentType throws
         * IllegalItemTypeException. The given type is stored as serviceName.
         */
        fun create(type: PaymentType): ServiceType =
            when (type) {
                PaymentType.EXPRESS -> ExpressService(type)
                PaymentType.COMPLETE -> CompleteService(type)
                PaymentType.PREMIUM -> PremiumService(type)
                else -> throw IllegalItemTypeException()
            }
    }

    @get:ColorRes
    abstract val colorRes: Int

    @get:DrawableRes
    abstract val iconRes: Int

    @get:StringRes
    abstract val titleRes: Int

    @get:StringRes
    abstract val descriptionRes: Int

    /**
     * Holds a string resource id whose text states the reminder duration; the Int is not itself a
     * duration.
     */
    @get:StringRes
    abstract val reminderDuration: Int

    private class CompleteService(serviceName: PaymentType) : ServiceType(serviceName) {
        override val colorRes: Int = R.color.boxes_service_complete_color
        override val iconRes: Int = R.drawable.ic_servicio_completo
        override val titleRes: Int = R.string.complete_service_title

        override val descriptionRes: Int = R.string.complete_service_description
        override val reminderDuration: Int = R.string.complete_service_reminder_duration
    }

    private class ExpressService(serviceName: PaymentType) : ServiceType(serviceName) {
        override val colorRes: Int = R.color.boxes_service_express_color
        override val iconRes: Int = R.drawable.ic_servicio_express
        override val titleRes: Int = R.string.express_service_title
        override val descriptionRes: Int = R.string.express_service_description
        override val reminderDuration: Int = R.string.express_service_reminder_duration
    }

    /**
     * Unlike the other two subclasses, this one is public, so code outside ServiceType can
     * construct it directly.
     */
    class PremiumService(serviceName: PaymentType) : ServiceType(serviceName) {
        override val colorRes: Int = R.color.purple_premium_service
        override val iconRes: Int = R.drawable.ic_servicio_premium
        override val titleRes: Int = R.string.premium_service_title
        override val descriptionRes: Int = R.string.premium_service_description
        override val reminderDuration: Int = R.string.premium_service_reminder_duration
    }
}
