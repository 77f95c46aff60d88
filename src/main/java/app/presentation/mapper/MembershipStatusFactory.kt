/*
 * Chooses one of three membership cards from the days left until an expiration date: active, about
 * to expire, or expired. Each card gets an icon, localized labels and the date reformatted by
 * DateUtils.formatIsoDateSlash. validityDays sets how many days ahead counts as about to expire.
 */
package app.presentation.mapper

import app.android.resources.ResourceAccess
import app.cp.sections.ExpiryNoticeSection
import com.alretia.jpm.R
import com.alretia.jpm.utils.DateUtils

/**
 * Fabrica la tarjeta de estado de la membresía.
 */
class MembershipStatusFactory(
    private val resources: ResourceAccess,
    private val validityDays: Int
) {
    /**
     * Arma la tarjeta según los días que devuelve [DateUtils.daysUntil]:
     *  - fuera de `0..validityDays` → activa
     *  - en `1..validityDays` → próxima a vencer
     *  - `0` → vencida
     */
    fun buildMembershipSection(expirationIso: String): ExpiryNoticeSection {
        // The date is parsed with the yyyy-MM-dd pattern. With validityDays 7, a result of 10
        // gives the active card, 3 gives the soon-to-expire card and 0 gives the expired one.
        val daysUntil = DateUtils.daysUntil(expirationIso, "yyyy-MM-dd")
        return when {
            daysUntil !in 0..validityDays -> ExpiryNoticeSection(
                R.drawable.ic_icon_membership_ckeck,
                resources.getString(R.string.p_electric_acti),
                DateUtils.formatIsoDateSlash(expirationIso),
                resources.getString(R.string.txt_membership_label_date)
            )
            // Reached only for values in 0..validityDays, so the else branch gets exactly 0. If
            // validityDays is below 1 this range is empty.
            daysUntil in 1..validityDays -> ExpiryNoticeSection(
                R.drawable.ic_icon_membership_to_expire,
                resources.getString(R.string.p_electric_next),
                DateUtils.formatIsoDateSlash(expirationIso),
                resources.getString(R.string.txt_membership_label_date)
            )
            else -> ExpiryNoticeSection(
                R.drawable.ic_icon_membership_expired,
                resources.getString(R.string.p_electric_expire),
                DateUtils.formatIsoDateSlash(expirationIso),
                resources.getString(R.string.txt_membership_expired)
            )
        }
    }
}
