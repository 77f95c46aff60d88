/*
 * Builds the year-summary route as a chain of section cards linked through each card's parent,
 * starting at kmsCard, and fills the cards from user metrics. The constructor links the cards and
 * then writes placeholder incentive texts down the chain; callers read the chain through getItems.
 * updateMetrics rewrites each card's texts when its counts are positive, and reports the card with
 * its chain index to the RoutingView given to setListener. showLoading sets the enabled flags and
 * restores the profile link that clearProfile removes when no profile text applies.
 */
package app.routing

import app.android.resources.ResourceAccess
import app.presentation.mapper.YearSummaryItemFactory
import app.utils.isAboveThreshold
import com.alretia.data.model.yearsummary.YsUserMetricsDM
import com.alretia.jpm.R
import com.alretia.jpm.utils.FormatUtils
import app.environment.SessionManager
import javax.inject.Inject
import sections.CardEnd
import sections.CarouselSections
import sections.ExchangesSection
import sections.FullTextSection
import sections.KmsSection
import sections.ProfileTopSection
import sections.SavingsSection
import sections.Section
import sections.ServiceClubSection

class YearSummaryPresenter @Inject constructor(sessionManger: SessionManager, appResources: ResourceAccess) {

    private val sessionManager: SessionManager
    private val appResources: ResourceAccess

    /**
     * Optional: until setListener is called, the update steps change the cards but notify nobody.
     */
    private var listener: RoutingView? = null

    // All cards on the routes
    private val kmsCard: KmsSection
    private val fullStoreCard: FullTextSection
    private val savingsCard: SavingsSection
    private val serviceClubCard: ServiceClubSection
    private val exchangesCard: ExchangesSection
    private val profileCard: ProfileTopSection
    private val incentives: CarouselSections
    private val endCard: CardEnd

    init {
        this.sessionManager = sessionManger
        this.appResources = appResources
        // The greeting trims the first name, or uses an empty string when it is null, then appends
        // "!" and title-cases the result before it goes into the ys_name_user text.
        kmsCard = KmsSection(getFormattedString(R.string.ys_name_user, FormatUtils.toTitleCase(sessionManger.getUserData().firstName?.trim().orEmpty() + "!")))
        fullStoreCard = FullTextSection()
        savingsCard = SavingsSection()
        serviceClubCard = ServiceClubSection()
        exchangesCard = ExchangesSection()
        profileCard = ProfileTopSection()
        // The carousel items depend on whether a session is active at construction time, and
        // nothing in this class rebuilds them later.
        incentives = CarouselSections(YearSummaryItemFactory(appResources).buildSummaryItems(sessionManger.getConfigStore().isSessionActive()))
        endCard = CardEnd.DEFAULT
        // Linking must come before applyIncentives, because that method walks the parent chain;
        // without the links only kmsCard would receive placeholder texts.
        linkCards()
        applyIncentives(kmsCard)
    }

    /**
     * A new list is built on every call, so it follows the current links, for example without
     * profileCard after clearProfile.
     */
    fun getItems(): List<Section> {
        return toList()
    }

    /**
     * The steps run in chain order, and each reports its card together with the card's current
     * index.
     */
    fun updateMetrics(userData: YsUserMetricsDM) {
        updateKms(userData.kmTraveled, userData.qRoutes40)
        updateFullStore(userData.trxFull, userData.fullVisited)
        updateSavings(userData.tanksSaved, userData.liters)
        updateServiceClub(userData.accumulatedPoints, userData.trxLoyalities)
        updateExchanges(userData.exchanges, userData.exchangedCategory)
        updateProfile(userData.profile)
    }

    private fun updateKms(kmTraveled: Long, qRoutes: Double) {
        // Each update step sets back to false the enabled flag that showLoading set. Texts are
        // overwritten only when both counts are positive, so a zero keeps the previous texts,
        // which are at first the incentive ones.
        kmsCard.enabled = false
        if (kmTraveled > 0 && qRoutes > 0) {
            kmsCard.kmsTxt1 = getString(R.string.ys_kms_summary_1)
            // isAboveThreshold picks between the plural resource and the _singular one, separately
            // for each number.
            kmsCard.kmsTxt2 = getFormattedString(if (isAboveThreshold(kmTraveled)) R.string.ys_kms_summary_info else R.string.ys_kms_summary_info_singular, FormatUtils.formatLong(kmTraveled))
            kmsCard.kmsTxt3 = getFormattedString(if (isAboveThreshold(qRoutes)) R.string.ys_kms_summary_3 else R.string.ys_kms_summary_3_singular, FormatUtils.formatDecimal(qRoutes))
        }
        if (listener != null) {
            listener!!.showRoute(kmsCard, indexOf(kmsCard))
        }
    }

    private fun updateFullStore(trxFull: Int, fullVisited: Int) {
        fullStoreCard.enabled = false
        if (trxFull > 0 && fullVisited > 0) {
            fullStoreCard.fullTxt1 = getFormattedString(if (isAboveThreshold(trxFull)) R.string.ys_fullstore_info else R.string.ys_fullstore_info_singular, FormatUtils.formatInteger(trxFull))
            fullStoreCard.fullTxt2 = getFormattedString(if (isAboveThreshold(fullVisited)) R.string.ys_fullstore_info_2 else R.string.ys_fullstore_info_2_singular, FormatUtils.formatInteger(fullVisited))
        }

        if (listener != null) {
            listener!!.showRoute(fullStoreCard, indexOf(fullStoreCard))
        }
    }

    private fun updateSavings(tanksSaved: Double, liters: Double) {
        savingsCard.enabled = false
        if (tanksSaved > 0 && liters > 0) {
            savingsCard.savingsTxt1 = getFormattedString(if (isAboveThreshold(tanksSaved)) R.string.ys_savings_info else R.string.ys_savings_info_singular, FormatUtils.formatDecimal(tanksSaved))
            savingsCard.savingsTxt2 = getFormattedString(if (isAboveThreshold(liters)) R.string.ys_savings_info_2 else R.string.ys_savings_info_2_singular, FormatUtils.formatDecimal(liters))
        }

        if (listener != null) {
            listener!!.showRoute(savingsCard, indexOf(savingsCard))
        }
    }

    private fun updateServiceClub(accumulatedPoints: Int, trxLoyalities: Int) {
        serviceClubCard.enabled = false
        if (accumulatedPoints > 0 && trxLoyalities > 0) {
            // This card also clears enabled4, but only when both counts are positive.
            serviceClubCard.enabled4 = false
            serviceClubCard.srvclbTxt1 = getFormattedString(if (isAboveThreshold(accumulatedPoints)) R.string.ys_srvclb_info else R.string.ys_srvclb_info_singular, FormatUtils.formatInteger(accumulatedPoints))
            serviceClubCard.srvclbTxt2 = getFormattedString(if (isAboveThreshold(trxLoyalities)) R.string.ys_srvclb_info_2 else R.string.ys_srvclb_info_2_singular, FormatUtils.formatInteger(trxLoyalities))
        }

        if (listener != null) {
            listener!!.showRoute(serviceClubCard, indexOf(serviceClubCard))
        }
    }

    private fun updateExchanges(exchanges: Int, exchangedCategory: String) {
        exchangesCard.enabled = false
        if (exchanges > 0) {
            // enabled3 is cleared only when exchanges is positive; the category name is shown
            // uppercased.
            exchangesCard.enabled3 = false
            exchangesCard.exchangesTxt1 = getFormattedString(if (isAboveThreshold(exchanges)) R.string.ys_srvclb_exchanges_1 else R.string.ys_srvclb_exchanges_1_singular, FormatUtils.formatInteger(exchanges))
            exchangesCard.exchangesTxt3 = exchangedCategory.uppercase()
            exchangesCard.exchangesTxt2 = getString(R.string.ys_srvclb_exchanges_2)
        }

        if (listener != null) {
            listener!!.showRoute(exchangesCard, indexOf(exchangesCard))
        }
    }

    private fun updateProfile(profile: String) {
        profileCard.enabled = false
        var profileText = ""
        // Only the five listed profile names produce text. Any other value leaves profileText
        // empty, so the card falls through to clearProfile, just as a blank profile does.
        if (!profile.isBlank()) {
            when (profile) {
                "Fiel" -> profileText = getString(R.string.ys_faithful_profile_description)
                "Piloto" -> profileText = getString(R.string.ys_pilot_profile_description)
                "Ahorrista" -> profileText = getString(R.string.ys_saver_profile_description)
                "Principiante" -> profileText = getString(R.string.ys_beginner_profile_description)
                "Premium" -> profileText = getString(R.string.ys_premium_profile_description)
            }
            profileCard.profileTopText = profileText

            if (profileCard.profileTopText.isNotEmpty()) {
                // On a match the card is reported and clearProfile is skipped.
                listener?.showRoute(profileCard, indexOf(profileCard))
                return
            }
        }

        clearProfile()
    }

    /**
     * Besides setting the flags, this relinks exchangesCard to profileCard and profileCard to
     * incentives, which undoes clearProfile and puts the profile card back into the chain.
     */
    fun showLoading() {
        kmsCard.enabled = true
        fullStoreCard.enabled = true
        savingsCard.enabled = true
        serviceClubCard.enabled4 = true
        serviceClubCard.enabled = true
        exchangesCard.enabled3 = true
        exchangesCard.enabled = true
        exchangesCard.parent = profileCard
        profileCard.enabled = true
        profileCard.parent = incentives
    }

    /**
     * Counts steps from kmsCard and matches sections by runtime class, not by identity. With the
     * links from linkCards, exchangesCard is at 4 and profileCard at 5; after clearProfile,
     * incentives moves from 6 to 5. A class that is not in the chain yields the chain length.
     */
    private fun indexOf(section: Section): Int {
        var current: Section? = kmsCard
        var count = 0
        while (current != null) {
            if (section.javaClass == current.javaClass) {
                return count
            }
            count++
            current = current.parent
        }
        return count
    }

    private fun toList(): List<Section> {
        val list = ArrayList<Section>()
        var current: Section? = kmsCard
        while (current != null) {
            list.add(current)
            current = current.parent
        }
        return list
    }

    private fun getString(id: Int): String {
        return appResources.getString(id)
    }

    private fun getFormattedString(id: Int, text: String): String {
        return appResources.getFormattedString(id, text)
    }

    fun setListener(listener: RoutingView) {
        this.listener = listener
    }

    /**
     * A non-null parent on profileCard is taken to mean the card is in the chain. The listener
     * gets the index before the unlinking, because indexOf would no longer find the card
     * afterwards. exchangesCard is then pointed straight at incentives.
     */
    private fun clearProfile() {
        if (profileCard.parent != null) {
            if (listener != null) {
                listener!!.setRouteIndex(indexOf(profileCard))
            }
            exchangesCard.parent = incentives
            profileCard.parent = null
        }
    }

    /**
     * Recurses down the parent chain, filling incentive texts according to each section's type. It
     * stops at the first section that matches none of the five types, so with the links from
     * linkCards the walk ends at profileCard and the later cards are left untouched.
     */
    private fun applyIncentives(section: Section) {
        when (section) {
            is KmsSection -> {
                section.kmsTxt1 = getString(R.string.ys_kms_section_incentive_1)
                section.kmsTxt2 = getString(R.string.ys_kms_section_incentive_2)
                section.kmsTxt3 = getString(R.string.ys_kms_section_incentive_3)
            }
            is FullTextSection -> {
                section.fullTxt1 = getString(R.string.ys_full_section_incentive_1)
                section.fullTxt2 = getString(R.string.ys_full_section_incentive_2)
            }
            is SavingsSection -> {
                section.savingsTxt1 = getString(R.string.ys_savings_section_incentive_1)
                section.savingsTxt2 = getString(R.string.ys_savings_section_incentive_2)
            }
            is ServiceClubSection -> {
                section.srvclbTxt1 = getString(R.string.ys_srvclb_section_incentive_1)
                section.srvclbTxt2 = getString(R.string.ys_srvclb_section_incentive_2)
            }
            is ExchangesSection -> {
                section.exchangesTxt1 = getString(R.string.ys_exchanges_section_incentive_1)
                section.exchangesTxt2 = getString(R.string.ys_exchanges_section_incentive_2)
            }
            else -> {
                return
            }
        }

        if (section.parent != null) {
            applyIncentives(section.parent!!)
        }
    }

    /**
     * Sets the route order: kms, full store, savings, service club, exchanges, profile, incentives
     * carousel, end card.
     */
    private fun linkCards() {
        kmsCard.parent = fullStoreCard
        fullStoreCard.parent = savingsCard
        savingsCard.parent = serviceClubCard
        serviceClubCard.parent = exchangesCard
        exchangesCard.parent = profileCard
        profileCard.parent = incentives
        incentives.parent = endCard
    }

}
