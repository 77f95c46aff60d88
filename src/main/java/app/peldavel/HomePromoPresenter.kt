/*
 * Fills the home sections view with promo banners loaded through the home interactor, and routes
 * banner taps. bindView stores the sections listener and the home view, then in the load callback
 * clears the sections. It adds an ads section when no banner has the TOP zone or when no banner is
 * currently active, and maps each active flow-1 banner into its own section. A load error is
 * logged whether or not banners arrived. onBannerClick tracks the banner's event and then either
 * follows a deep link or opens the web redirect flow.
 */
package app.peldavel

import app.arguments.ArgumentsBuilder
import app.build.FeatureFlag
import app.environment.SessionManager
import app.home.HomeSectionsView
import app.home.HomeView
import app.presenter.PresenterAnalyticsBase
import app.redirect.RedirectToWebData
import app.store.BannerPromoFBSection
import com.alretia.data.model.promobanner.PromoBannerParamDM
import com.alretia.jpm.R
import com.alretia.jpm.domain.serviclubhome.PeldavelHomeInteractor
import com.alretia.jpm.utils.DateUtils
import com.alretia.jpm.utils.LogUtils2
import java.util.Locale
import javax.inject.Inject

class HomePromoPresenter @Inject constructor(
    private val homeUseCase: PeldavelHomeInteractor,
    sessionManger: SessionManager
) : PresenterAnalyticsBase() {

    private val sessionManager: SessionManager = sessionManger

    fun bindView(presenter: HomeSectionsView, homeView: HomeView?) {
        listener = presenter
        view = homeView

        // The result is cast to a nullable banner list. A null result skips all section work, but
        // e is still checked and logged afterwards.
        homeUseCase.loadCloudTotal { result, e ->
            val banners = result as List<PromoBannerParamDM>?

            if (banners != null) {
                (listener as HomeSectionsView?)?.let { componentsView ->


                    val showPromoNewFlow = sessionManager.getConfigStore().isAvailable(FeatureFlag.IS_HOME_PROMO_BANNER_ACTIVE)
                    // Sections are cleared first so that a reload does not pile new sections on
                    // top of old ones.
                    componentsView.getSectionsMapper().clearSections()


                        // This check looks at every banner, active or not, so an expired TOP
                        // banner still prevents the ads section from being added here.
                        if (!banners.hasTopZone()) {
                            componentsView.getSectionsMapper().mapAdsSection()?.let { section ->
                                componentsView.showSection(section)
                            }
                        }

                      // Only banners with flow 1 whose start-to-end window contains now are kept.
                      // For example, two current banners with flow 1 and flow 2 yield one section.
                      // If none pass, the ads section is shown and the empty list leaves forEach
                      // with nothing to do.
                      banners
                            .filter { banner -> banner.flow == 1 && DateUtils.isNowBetween(banner.startDate, banner.endDate) }
                            .ifEmpty {
                                componentsView.getSectionsMapper().mapAdsSection()?.let { section ->
                                    componentsView.showSection(section)
                                }

                                emptyList()

                            }
                            .forEach { bannerImage ->

                                componentsView.showSection(
                                    componentsView.getSectionsMapper().mapPromoBanner(
                                        bannerImage,
                                        showPromoNewFlow,
                                        bannerImage.zone.uppercase(Locale.getDefault()).equals("TOP"),
                                        bannerImage.type,
                                        bannerImage.auth,
                                        bannerImage.screenTitle
                                    )
                                )
                            }

                }
            }
            e?.apply { LogUtils2.logException(this) }
        }
    }

    fun onBannerClick(
        banner: BannerPromoFBSection,
        goToDeepLink: (String) -> Unit,
    ) {
        // An empty eventFB means no analytics event is tracked.
        if (banner.eventFB.isNotEmpty()) analyticsManager.trackEvent(banner.eventFB, null)
        if (banner.action.startsWith("ypfjpm://")) {
            goToDeepLink(banner.action)
        } else {
            paymentSession?.onActivityResult(
                R.id.action_home_to_homePelrinex,
                ArgumentsBuilder().putParcelable("CONFIG_ACTIONS", banner.toPromoNavigationParams())
            )
        }
    }

    private fun List<PromoBannerParamDM>.hasTopZone(): Boolean {

        // Uppercasing makes the match case-insensitive, so "top", "Top" and "TOP" all count.
        return any { banner -> banner.zone.uppercase(Locale.getDefault()).equals("TOP") }
    }
    /**
     * A banner of type 1 starts at the external QR screen, and any other type starts at
     * homePelrinex.
     */
    private fun BannerPromoFBSection.toPromoNavigationParams(): RedirectToWebData =
        RedirectToWebData(
            startDestination = if (this.type == 1) R.id.externalQrFragment else R.id.homePelrinex,
            urlToLoadOnWeb = this.action,
            isAuth = this.auth,
            eventToRedirect = this.eventRedirectFB,
            screenTitle = this.screenTitle
        )
}
