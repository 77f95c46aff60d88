/*
 * Presenter for the referral section screen. onStart sets the title, makes content visible and,
 * when connected, loads the section from the interactor's cloud storage. The result fills the
 * title, banner, texts and more-info link; without a connection it shows an in-view network error.
 * Sharing and limit-error retries follow the same path as the more-info screen: a gift-card or
 * referral-list request ends in a share sheet or a generic error dialog. sectionDM is assigned
 * only after a successful load, and the more-info click checks isInitialized so it does nothing
 * before then.
 */
package app.form

import app.arguments.ArgumentsBuilder
import app.device.DeviceUtils
import app.dialog2.GenericErrorConfig
import app.dialog2.JdsErrorDialogConfig
import app.dialog2.NetworkErrorDialogConfig2
import app.dialog2.ReferralsLimitErrorState
import app.network2.ConnectivityChecker
import app.player.getStringResource
import app.player.getFormattedString
import app.player.getUserString
import app.player.observeResume
import app.player.openScreen
import app.player.sendEvent
import com.alretia.data.model.referrals.ReferralSectionDM
import com.alretia.data.model.referrals.ReferralsDM
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.FormatUtils
import com.alretia.jpm.utils.logException
import app.error.AppException
import app.error.ReferralsInteractor
import javax.inject.Inject

class ReferralSectionPresenter @Inject constructor(private val referralsUseCase: ReferralsInteractor,
                                                   private val deviceUtils: DeviceUtils,
                                                   private val networkUtils: ConnectivityChecker) : BasePresenter<FormView>() {

    /**
     * Assigned only in onSectionLoaded when a section arrives; stays unassigned when offline at
     * start or when the load fails.
     */
    private lateinit var sectionDM : ReferralSectionDM

    //---------------------------------------------------------------------------------------------

    // Repeats the pending request once an error dialog reports back through the state
    private fun observeRetryState() {
        observeResume(0) {
            when {
                // The limit-dialog tag wins over the retry flag because when stops at the first
                // match.
                it.get("DIALOG_TAG") == ReferralsLimitErrorState().dialogTag -> refreshReferrals()
                it.get("RETRY_SERVICE") == true -> shareReferral()
            }

            // Reset after each resume so a handled signal does not fire again.
            it["RETRY_SERVICE"] = false
            it["DIALOG_TAG"] = ""
        }
    }

    // Prefers the image matching the screen density, otherwise the first one
    private fun pickShareImage(images: List<String>?): String {

        var referralsShareImage = ""

        images?.let {
            if(it.isNotEmpty()) {
                val docs = it.firstOrNull { url -> url.contains("img-${FormatUtils.getDensityName()}") }
                referralsShareImage = docs ?: it[0]
            }
        }
        return referralsShareImage
    }

    private fun buildShareUrl(code: String) : String{
        // The code fills the format first and the "URL_YPFJPM_ONELINK_ME" user string second.
        return getFormattedString(
                R.string.referral_share_code_url,
                code,
                getUserString("URL_YPFJPM_ONELINK_ME")
        )
    }

    private fun showGenericError(config: GenericErrorConfig) {
        openScreen(
                R.id.action_referrals_to_genericErrorDlg,
                ArgumentsBuilder().putParcelable("ARG_GENERIC_ERROR_DATA", config)
        )
    }

    private fun showRetryError(){
        showGenericError(NetworkErrorDialogConfig2(R.string.retry).toErrorConfig())
    }

    private fun openMoreInfo() {
        sendEvent("referral_section_more_info_tapped")
        // The connectivity check happens after the tap event is sent, so offline taps are still
        // reported.
        if (networkUtils.isConnected()) {
            openScreen(
                    R.id.action_referrals_to_referralsMoreInfo,
                    ArgumentsBuilder().putParcelable("referral_info_tag", sectionDM)
            )
        }
        else showRetryError()
    }

    private fun onSectionLoaded(section: ReferralSectionDM?, e: Throwable?) {
        // Reverses the setContentVisible(true) from onStart once the load finishes, on success and
        // on error alike.
        view?.setContentVisible(false)

        section?.run {
            sectionDM = this
            view?.run {
                setTitle(sectionTitle)
                // The drawable is passed alongside the picked URL, which is "" when the section
                // has no images.
                loadBanner(pickShareImage(images), navigator.getDrawable2(R.drawable.img_referral_share))
                setHeadText(headText)
                setDescription(descriptionText)
                setButtonText(shareButtonText)
                setMoreInfoLink(infoButtonText)
            }
        }

        // A load failure shows the in-view refresh error rather than a dialog, and unlike share
        // failures it is not logged.
        e?.run {
            showRefreshError()
        }
    }

    private fun onReferralsShared(dm: ReferralsDM?, e: Throwable?) {

        view?.dismissDialogs()

        dm?.run {
            deviceUtils.shareText(buildShareUrl(code))
        }

        e?.run {
            logException(this)
            // AppException maps to the referrals-limit dialog, whose tag later drives
            // refreshReferrals through observeRetryState; other errors get JdsErrorDialogConfig.
            val errorDlg = if(e is AppException) ReferralsLimitErrorState() else JdsErrorDialogConfig()
            showGenericError(errorDlg.toErrorConfig())
        }
    }

    private fun shareReferral(){
        sendEvent("referral_section_share_tapped")
        if(networkUtils.isConnected()){
            view?.refreshView()
            // The unchecked cast throws ClassCastException if the callback delivers a non-null
            // value of another type.
            referralsUseCase.requestGiftCard { dm, e -> onReferralsShared(dm as ReferralsDM?, e) }
        }
        else showRetryError()
    }

    private fun refreshReferrals() {
        if(networkUtils.isConnected()){
            view?.refreshView()
            // Results go through onReferralsShared, so a successful fetch also opens the share
            // sheet.
            referralsUseCase.fetchReferralList { dm, e -> onReferralsShared(dm as ReferralsDM?, e) }
        }
        else showRetryError()
    }

    private fun showRefreshError() {
        // Shown in the view when the section load reports an error.
        view?.showError(
                R.drawable.ic_generic_error,
                getStringResource(R.string.dialog_refresh_error_title),
                getStringResource(R.string.dec_refund_generic_error_message)
        )
    }

    private fun showNetworkError() {
        // Shown in the view when onStart finds no connection; in that case no load is attempted.
        view?.showError(
                R.drawable.ic_network_error,
                getStringResource(R.string.dialog_network_error_title),
                getStringResource(R.string.dialog_network_error_subtitle)
        )
    }

    override fun onStart() {
        view?.run {
            setTitle(getStringResource(R.string.txt_referrals_title))
            setContentVisible(true)
        }

        if(networkUtils.isConnected()){
            referralsUseCase.loadCloudStorage { section, e -> onSectionLoaded(section as ReferralSectionDM?, e) }
        }
        else showNetworkError()

        // Registered whether or not the load started, so dialog retries still work offline.
        observeRetryState()
    }

    override fun onViewClicked(itemS: Int) {
        when (itemS) {
            // Ignored until a section has loaded, since openMoreInfo passes sectionDM on.
            R.id.txt_more_info -> if(::sectionDM.isInitialized) openMoreInfo()
            R.id.btn_share_referral -> shareReferral()
            R.id.icBackArrow -> view?.finishView()
        }
    }
}
