/*
 * Decides whether the home screen shows an offer banner or a benefits section, and where a tap on
 * refresh leads. attachView stores the view and sections listener, then branches on connectivity.
 * When connected and the flag check passes, it shows an enabled banner at once and asks the
 * interactor for an offer, whose callback handleOffer replaces that banner with an amount-bearing
 * one or with benefits. When offline, it shows benefits and an error dialog. showRefresh reads the
 * listener that attachView stored, and both dialogs and navigation go through paymentSession with
 * an action id and arguments.
 */
package home

import app.activity.view.ActivityView
import app.analytics.AnalyticsTracker
import app.arguments.ArgumentsBuilder
import app.build.FeatureFlag
import app.dialog2.DialogConfig
import app.dialog2.NetworkErrorDialogConfig
import app.environment.SessionConfigStore
import app.home.HomeSectionsView
import app.home.HomeView
import app.network2.ConnectivityChecker
import app.presenter.PresenterAnalyticsBase
import app.store.StoreRefreshView
import com.alretia.data.model.rennedor.RenneDorBannerDM
import com.alretia.data.model.rennedor.OfferDM
import com.alretia.jpm.R
import com.alretia.jpm.domain.serviclubhome.PeldavelHomeInteractor
import com.alretia.jpm.utils.FormatUtils
import com.alretia.jpm.utils.LogUtils2
import javax.inject.Inject

/**
 * Delegating the three interfaces to the injected objects is what lets isConnected, trackEvent and
 * isPending be called unqualified throughout.
 */
class HomePresenter @Inject constructor(
    private val networkUtils: ConnectivityChecker,
    private val environment: SessionConfigStore,
    analyticsManager: AnalyticsTracker,
    private val homeUseCase: PeldavelHomeInteractor,
) : PresenterAnalyticsBase(), ConnectivityChecker by networkUtils, AnalyticsTracker by analyticsManager, SessionConfigStore by environment, StoreRefreshView {

    /**
     * If getSectionsMapper returns null, nothing is shown and no load starts.
     */
    fun attachView(view: HomeView?, presenter: HomeSectionsView, flowManager: ActivityView) {
        this.view = view
        this.listener = presenter

        (listener as HomeSectionsView?)?.let { listener ->
            listener.getSectionsMapper()?.let {
                if (isConnected()) {
                    // When connected but this check fails, no section is shown and no offer is
                    // requested.
                    if (isPending(FeatureFlag.IS_RENNEDOR_CARD_AT_HOME_ACTIVE)) {
                        listener.showSection(
                            it.mapRenneDorBanner(
                                RenneDorBannerDM(
                                    isEnabled = true
                                )
                            )
                        )
                        // The banner shown just above has no amount, so it stays on screen until
                        // this callback runs handleOffer.
                        homeUseCase.loadNaranjaOffer(flowManager) { offer: Any?, error: Throwable? ->
                            handleOffer(offer as OfferDM?, error)
                        }
                    }
                } else {
                    // If mapBenefitsSection returns null, the network error dialog is skipped as
                    // well.
                    it.mapBenefitsSection()?.let { benefits ->
                        listener.showSection(benefits)
                        showDialog(
                            NetworkErrorDialogConfig(
                                buttonTextRes = R.string.understood,
                                isShowClose = false
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * This does nothing until attachView has stored a HomeSectionsView as listener.
     */
    override fun showRefresh() {
        (listener as HomeSectionsView?)?.let {
            if (isConnected()) {
                it.getView2()?.refreshView()
                // The two branches differ in their analytics event and in what navigation
                // receives: after a load, isUserWithDec is true and showError reflects failure;
                // without a pending turn, both are false.
                if (it.getSectionsMapper().hasPendingTurn()) {
                    trackEvent("did_tap_nx_dec_home_modal", null)
                    // The success and failure callbacks both dismiss dialogs and navigate with
                    // isUserWithDec true; only the failure one sets showError true.
                    homeUseCase.loadNaranjaIdp(
                        { onRenneDorFlowSuccess() },
                        { handleError(it) }
                    )
                } else {
                    trackEvent("did_tap_nx_no_dec_home_modal", null)
                    it.getView2()?.dismissDialogs()
                    navigateToRennedor(false, false)
                }
            } else {
                showDialog(
                    NetworkErrorDialogConfig(
                        buttonTextRes = R.string.understood,
                        isShowClose = false
                    )
                )
            }
        }
    }

    /**
     * A null error still dismisses dialogs and navigates, with showError true.
     */
    private fun handleError(error: Throwable?) {
        error?.let { LogUtils2.logException(it) }
        view?.dismissDialogs()
        navigateToRennedor(true, true)
    }

    private fun onRenneDorFlowSuccess() {
        view?.dismissDialogs()
        navigateToRennedor(true, false)
    }

    /**
     * The offer and the error are handled independently: when both are null nothing changes, and
     * when both are present the benefits section from the error branch is shown last.
     */
    private fun handleOffer(offer: OfferDM?, error: Throwable?) {
        (listener as HomeSectionsView?)?.let {
            val mapper = it.getSectionsMapper()

            offer?.let { offer2 ->
                val isUserWithDec =
                    mapper.hasPendingTurn() || isPending(FeatureFlag.IS_DEC_CREATE_ACCOUNT_ACTIVE) || isPending(
                        FeatureFlag.IS_YPF_AM_ACTIVE
                    )
                if (isUserWithDec) {
                    // Only this branch reads the amount; the benefits branch ignores the offer's
                    // contents.
                    val amount = FormatUtils.formatCurrency(offer2.amount)

                    it.showSection(
                        mapper.mapRenneDorBanner(
                            RenneDorBannerDM(
                                amount = amount,
                                img = R.drawable.ic_renne_dor_banner,
                                isEnabled = true
                            )
                        )
                    )
                } else {
                    mapper.mapBenefitsSection()?.let { section ->
                        it.showSection(section)
                    }
                }
            }

            error?.apply {
                mapper.mapBenefitsSection()?.let { section ->
                    it.showSection(section)
                }
            }
        }
    }

    /**
     * When paymentSession is null, no dialog is opened and the expression evaluates to null.
     */
    private fun showDialog(config: DialogConfig) = paymentSession?.apply {
        onActivityResult(R.id.action_home_to_genericErrorDlg, ArgumentsBuilder().putParcelable("ARG_GENERIC_ERROR_DATA", config.toErrorConfig()))
    }

    /**
     * showError is nullable and is passed as a serializable, so the receiver can tell null apart
     * from false.
     */
    private fun navigateToRennedor(isUserWithDec: Boolean, showError: Boolean?) = paymentSession?.apply {
        onActivityResult(R.id.action_home_to_rennedor, ArgumentsBuilder().putBoolean("IS_USER_WITH_DEC", isUserWithDec).putSerializable("SHOW_ERROR", showError))
    }
}
