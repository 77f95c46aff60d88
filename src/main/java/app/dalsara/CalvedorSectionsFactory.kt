/*
 * Builds the home screen items: a video banner, a disclaimer, a card list of sections enabled by
 * feature flags, and a fixed row of service icons. getMembers fills the shared list on its first
 * call and returns that same list afterward, so flags and strings are read once per instance. The
 * order of insertion sets the display order.
 */
package app.dalsara

import app.android.resources.ResourceAccess
import app.build.FeatureFlag
import app.calvedor.BannerItem
import app.calvedor.DisclaimerItem
import app.calvedor.CalvedorSubsection
import app.calvedor.SectionType
import app.calvedor.SectionsItem
import app.calvedor.ServiceItem
import app.calvedor.ServicesItem
import app.environment.SessionConfigStore
import com.alretia.jpm.R
import javax.inject.Inject

class CalvedorSectionsFactory @Inject constructor(
    private val appResources: ResourceAccess,
    private val environmentManager: SessionConfigStore
) : TeamProvider {

    /**
     * Empty until the first getMembers call; after it, always holds exactly four items.
     */
    private val sections = ArrayList<Any>()
    /**
     * Uses the android.resource scheme to address a raw video in the app's own package.
     */
    private val videoUri = "android.resource://${appResources.packageName}/raw/calvedor_section_video"

    /**
     * Tells whether getMembers has built the list yet.
     */
    fun areSectionsEmpty(): Boolean = sections.isEmpty()

    private fun createDisclaimerCard(): DisclaimerItem =
        DisclaimerItem(resolveString(R.string.txt_calvedor_disclaimer))

    private fun createVideoCard(): BannerItem = BannerItem(videoUri)

    /**
     * Thirteen icons in a fixed order, shown whatever the feature flags are.
     */
    private fun createFeatureIcons(): ServicesItem =
        ServicesItem(
            listOf(
                ServiceItem(R.drawable.caja_icon_full),
                ServiceItem(R.drawable.caja_icon_locker),
                ServiceItem(R.drawable.caja_icon_asiento),
                ServiceItem(R.drawable.caja_icon_wifi),
                ServiceItem(R.drawable.caja_icon_impresora),
                ServiceItem(R.drawable.caja_icon_cambiador),
                ServiceItem(R.drawable.caja_icon_ducha),
                ServiceItem(R.drawable.caja_icon_vending),
                ServiceItem(R.drawable.caja_icon_autofull),
                ServiceItem(R.drawable.caja_icon_ptoelectrico),
                ServiceItem(R.drawable.caja_icon_bici),
                ServiceItem(R.drawable.caja_icon_mono),
                ServiceItem(R.drawable.caja_icon_inflador)
            )
        )

    private fun resolveString(i: Int): String = appResources.getString(i)

    /**
     * Adds one card per active flag in a fixed order; with no flag active, the SectionsItem is
     * still created with an empty list.
     */
    private fun createSectionsCard(): SectionsItem {
        val sectionList: MutableList<CalvedorSubsection> = ArrayList()
        if (isFeatureActive(FeatureFlag.IS_FULL_WORK_ACTIVE)) {
            val card = CalvedorSubsection(SectionType.ALRAREL, R.drawable.card_alrarel)
            sectionList.add(card)
        }
        if (isFeatureActive(FeatureFlag.IS_CHARGING_STATION_ACTIVE)) {
            val card = CalvedorSubsection(SectionType.CHARGE_STATION, R.drawable.card_ptoelectrico)
            sectionList.add(card)
        }
        if (isFeatureActive(FeatureFlag.IS_LOCKER_ROOM_ACTIVE)) {
            val card = CalvedorSubsection(SectionType.LOCKER_ROOM, R.drawable.card_vestuarios)
            sectionList.add(card)
        }
        if (isFeatureActive(FeatureFlag.IS_BIKE_POINT_ACTIVE)) {
            val card = CalvedorSubsection(SectionType.BIKE_POINT, R.drawable.card_ptobici)
            sectionList.add(card)
        }
        return SectionsItem(sectionList)
    }

    private fun isFeatureActive(flag: FeatureFlag): Boolean =
        environmentManager.isAvailable(flag)

    /**
     * Builds the list only while it is empty; flag changes after the first call do not change the
     * returned items.
     */
    override fun getMembers(): List<Any> {
        if (areSectionsEmpty()) {
            sections.add(createVideoCard())
            sections.add(createDisclaimerCard())
            sections.add(createSectionsCard())
            sections.add(createFeatureIcons())
        }
        return sections
    }
}
