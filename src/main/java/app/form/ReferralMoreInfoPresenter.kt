/*
 * Presenter for the referral more-info screen. onStart reads a ReferralSectionDM from the view's
 * navigation arguments, fills the title, the bullet list and the share button, and registers a
 * resume observer that handles retry signals. Tapping share checks connectivity and asks the
 * interactor for a gift card. The callback dismisses dialogs, then either hands a share URL to the
 * device or opens a generic error dialog. sectionDM is shared state assigned in onStart, so
 * bindSectionData and openTermsAndConditions depend on that assignment having happened.
 */
package app.form

import app.arguments.ArgumentsBuilder
import app.device.DeviceUtils
import app.dialog2.GenericErrorConfig
import app.dialog2.JdsErrorDialogConfig
import app.dialog2.NetworkErrorDialogConfig2
import app.dialog2.ReferralsLimitErrorState
import app.network2.ConnectivityChecker
import app.player.getFormattedString
import app.player.getUserString
import app.player.observeResume
import app.player.openScreen
import app.player.sendEvent
import norrirel.NorriRelItemMapper
import norrirel.InfoListener
import norrirel.ReferralFooterItem
import com.alretia.data.model.referrals.ReferralSectionDM
import com.alretia.data.model.referrals.ReferralsDM
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.logException
import app.error.AppException
import app.error.ReferralsInteractor
import javax.inject.Inject

class ReferralMoreInfoPresenter @Inject constructor(private val referralsUseCase: ReferralsInteractor,
                                                    private val deviceUtils: DeviceUtils,
                                                    private val networkUtils: ConnectivityChecker) : BasePresenter<SelectionView>(), InfoListener {

    /**
     * Reading this before onStart has assigned it throws UninitializedPropertyAccessException;
     * onStart assigns it only when the argument is present.
     */
    private lateinit var sectionDM: ReferralSectionDM
    //---------------------------------------------------------------------------------------------

    // Repeats the pending request once an error dialog reports back through the state
    private fun observeRetryState() {
        observeResume(0) {
            when {
                // when takes the first matching branch, so if both keys are set only
                // refreshReferrals runs.
                it.get("DIALOG_TAG") == ReferralsLimitErrorState().dialogTag -> refreshReferrals()
                it.get("RETRY_SERVICE") == true -> shareReferral()
            }

            // Both keys are reset after every resume so the same signal is not handled again on
            // the next resume.
            it["RETRY_SERVICE"] = false
            it["DIALOG_TAG"] = ""
        }
    }

    private fun buildShareUrl(code: String): String {
        // Fills the referral_share_code_url format with the code first and the
        // "URL_YPFJPM_ONELINK_ME" user string second.
        return getFormattedString(
                R.string.referral_share_code_url,
                code,
                getUserString("URL_YPFJPM_ONELINK_ME")
        )
    }

    private fun showGenericError(config: GenericErrorConfig) {
        openScreen(
                R.id.action_referralsMoreInfo_to_genericErrorDlg,
                ArgumentsBuilder().putParcelable("ARG_GENERIC_ERROR_DATA", config)
        )
    }

    private fun showRetryError() {
        // Used wherever the connectivity check fails.
        showGenericError(NetworkErrorDialogConfig2(R.string.retry).toErrorConfig())
    }

    private fun openTermsAndConditions() {
        openScreen(
                R.id.action_referralsMoreInfo_to_referralsTermsAndConditions,
                ArgumentsBuilder().putParcelable("referral_info_tag", sectionDM)
        )
    }

    private fun bindSectionData() {
        view?.run {
            setTitle(sectionDM.infoButtonText)

            // The list is typed Any because mapped info items and the ReferralFooterItem object
            // share one adapter list; the footer is added last so it follows every bullet.
            val adapterItems = ArrayList<Any>()
            val mapper = NorriRelItemMapper()
            val mappedItems = mapper.map2(sectionDM.referralsInfo)
            adapterItems.addAll(mappedItems)
            adapterItems.add(ReferralFooterItem)
            // Passing the presenter as the InfoListener routes footer taps back to
            // onMoreInfoClicked.
            setInfoBullets(adapterItems, this@ReferralMoreInfoPresenter)
            setButtonText(sectionDM.shareButtonText)
        }
    }

    /**
     * Shared callback for both the gift-card request and the referral-list fetch.
     */
    private fun onReferralsLoaded(dm: ReferralsDM?, e: Throwable?) {

        view?.dismissDialogs()

        // dm and e are checked independently, so if both are non-null the share and the error
        // dialog both happen.
        dm?.run {
            deviceUtils.shareText(buildShareUrl(code))
        }

        e?.run {
            logException(this)
            // An AppException selects the referrals-limit dialog, whose tag later makes
            // observeRetryState call refreshReferrals; any other throwable gets
            // JdsErrorDialogConfig.
            val errorDlg = if (e is AppException) ReferralsLimitErrorState() else JdsErrorDialogConfig()
            showGenericError(errorDlg.toErrorConfig())
        }
    }

    private fun shareReferral() {
        sendEvent("referral_more_info_section_share_tapped")

        if(networkUtils.isConnected()){
            view?.refreshView()
            // The callback's first value is cast to ReferralsDM?, so a non-null value of another
            // type would throw ClassCastException.
            referralsUseCase.requestGiftCard { dm, e -> onReferralsLoaded(dm as ReferralsDM?, e) }
        }
        else {
            showRetryError()
        }
    }

    /**
     * Because its result goes through onReferralsLoaded, a successful fetch also opens the share
     * sheet with the returned code.
     */
    private fun refreshReferrals() {
        if(networkUtils.isConnected()){
            view?.refreshView()
            referralsUseCase.fetchReferralList { dm, e -> onReferralsLoaded(dm as ReferralsDM?, e) }
        }
        else showRetryError()
    }

    override fun onStart() {
        val args = (view as SelectionView).navigationEvents
        val dm = (args?.getParcelable("referral_info_tag") as ReferralSectionDM?)
        // A missing argument leaves sectionDM unassigned and the screen unbound, but the retry
        // observer is still registered.
        dm?.let {
            sectionDM = it
            bindSectionData()
        }

        observeRetryState()
    }

    override fun onViewClicked(itemS: Int) {
        // Click ids other than these two are ignored.
        when (itemS) {
            R.id.btn_share_referral -> shareReferral()
            R.id.icBackArrow -> {
                view?.pressBack()
            }
        }
    }

    override fun onMoreInfoClicked() {
        // Terms open only while connected; otherwise the network retry dialog appears.
        if(networkUtils.isConnected()) openTermsAndConditions()
        else showRetryError()
    }
}
