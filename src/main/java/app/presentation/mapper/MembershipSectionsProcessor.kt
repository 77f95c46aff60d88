package app.presentation.mapper

import app.android.resources.ResourceAccess
import app.build.FloatConfigKey
import app.cp.sections.BaseSection
import app.cp.sections.ExpiryNoticeSection
import app.environment.SessionManager

/**
 * Reemplaza las [ExpiryNoticeSection] por la tarjeta de membresía
 * (activa / próxima a vencer / vencida) usando los datos del [SessionManager].
 */
class MembershipSectionsProcessor(
    private val resources: ResourceAccess,
    private val sessionManager: SessionManager
) {
    /**
     * Recorre [sections] y reemplaza cada [ExpiryNoticeSection] por la tarjeta
     * de membresía. Si faltan los datos del usuario o la fecha de vencimiento,
     * esa sección se omite.
     */
    fun processSections(sections: List<BaseSection>): List<BaseSection> {
        val result = mutableListOf<BaseSection>()
        // Read once per call and truncated toward zero (7.9 → 7). It becomes validityDays for
        // every notice in the list.
        val daysSoon = sessionManager.configStore
            .getScore(FloatConfigKey.DAYS_FOR_MEMBERSHIP_STATUS_SOON_TO_EXPIRE).toInt()
        for (section in sections) {
            // Other sections pass through unchanged, in their original order.
            if (section is ExpiryNoticeSection) {
                // continue drops the notice from the result rather than keeping the original
                // section.
                val userData = sessionManager.userData ?: continue
                val expiration = userData.membershipExpiration ?: continue
                result.add(MembershipStatusFactory(resources, daysSoon).buildMembershipSection(expiration))
            } else {
                result.add(section)
            }
        }
        return result
    }
}
