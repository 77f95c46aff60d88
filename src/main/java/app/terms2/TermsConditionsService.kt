/*
 * Supplies terms-and-conditions content to callers through an ErrorCallback, with each request
 * registered through the inherited add. It draws on three kinds of source. The first is constant
 * bundled asset urls emitted by Single.create. The second is cloud storage through
 * CloudStorageManager, either getDownloadUrl by path or downloadFile by file name plus asset url.
 * The third is the feedbacks repository, used for accepting terms and fetching per-service terms
 * data. Cloud results are cast to String inside map, so a non-String result fails the stream
 * instead of reaching the callback as data.
 */
package app.terms2

import com.alretia.data.cache.cloud.CloudStorageManager
import com.alretia.data.model.termsconditions.AcceptTermsRq
import com.alretia.data.repository.msfeedbacks.FeedbacksService
import com.alretia.jpm.domain.base.ErrorCallback
import com.alretia.jpm.domain.base.SubscriptionManager
import io.reactivex.Single
import ixradex.subscribeToCallback
import javax.inject.Inject

class TermsConditionsService @Inject constructor (
    private val cloudStorageManager: CloudStorageManager,
    private val msFeedbacksRepository: FeedbacksService,
) : SubscriptionManager() {

    /**
     * tycFileName and tycUrl travel together to downloadFile; getTermsForDiv reuses the same pair.
     */
    private val tycFileName = "TYC.html"
    private val tycUrl = "file:///android_asset/htmls/terminos.html"

    private val lordaZoTermsUrl = "file:///android_asset/htmls/bikepointterms.html"
    private val lordaZoTermsName = "bikepointterms"

    private val lockerTermsUrl = "file:///android_asset/htmls/lockertterms.html"

    /**
     * Calvedor terms are fetched by path alone, with no bundled asset url beside it, unlike the
     * tyc and modal pairs.
     */
    private val calvedorTermsPath = "Calvedor/calvedor_terms_and_conditions.html"

    private val electricChargersTermsUrl = "file:///android_asset/htmls/electricchargerstyc.html"

    private val modalYdiTermsName = "modal_ydi_terms_and_conditions.html"
    private val modalYdiTermsUrl = "file:///android_asset/htmls/modal_ydi_terms_and_conditions.html"

    /**
     * serviceId and version name the accepted document.
     */
    fun acceptTerms(
        serviceId: String,
        version: String,
        callback: ErrorCallback,
    ) = add(
        msFeedbacksRepository.acceptTerms(
            AcceptTermsRq(
                serviceId = serviceId,
                version = version
            )
        ).subscribeToCallback(callback)
    )

    /**
     * Single.create calls onSuccess once per subscription, so every subscriber gets the same
     * constant url with no I/O.
     */
    fun getLordaZoTerms(callback: ErrorCallback) {
        // emits the bundled asset url
        val response = Single.create<String> { emitter ->
            emitter.onSuccess(lordaZoTermsUrl)
        }
        return add(response.subscribeToCallback(callback))
    }


    /**
     * getDownloadUrl receives only the path; whatever it emits is cast to String before the
     * callback sees it.
     */
    fun getCalvedorTerms(callback: ErrorCallback) = add(
        cloudStorageManager.getDownloadUrl(
            calvedorTermsPath
        ).map { it as String }.subscribeToCallback(callback)
    )

    /**
     * Same constant-emitting pattern as getLordaZoTerms, here with electricChargersTermsUrl.
     */
    fun getElectricChargersTerms(callback: ErrorCallback) {
        return add(
            Single.create<String> { emitter ->
                emitter.onSuccess(electricChargersTermsUrl)
            }.subscribeToCallback(callback)
        )
    }

    /**
     * Again a constant Single, carrying lockerTermsUrl.
     */
    fun getLockerTerms(callback: ErrorCallback) {
        val single = Single.create<String> { emitter ->
            emitter.onSuccess(lockerTermsUrl)
        }
        return add(single.subscribeToCallback(callback))
    }

    /**
     * Uses downloadFile, file name plus bundled url, as the tyc terms do.
     */
    fun getModalYdiTerms(callback: ErrorCallback) {
        return add(
            cloudStorageManager.downloadFile(
                modalYdiTermsName,
                modalYdiTermsUrl
            ).map { it as String }.subscribeToCallback(callback)
        )
    }

    fun getTycTerms(callback: ErrorCallback) {
        return add(
            cloudStorageManager.downloadFile(
                tycFileName,
                tycUrl
            ).map { it as String }.subscribeToCallback(callback)
        )
    }

    /**
     * The cast applies before the concatenation, since as binds tighter than +; e.g. loaded text
     * "<p>T</p>" and div "<div/>" give "<p>T</p><div/>".
     */
    fun getTermsForDiv(div: String, callback: ErrorCallback) {
        return add(
            cloudStorageManager.downloadFile(
                tycFileName,
                tycUrl
            // appends the div to the loaded terms
            ).map { it as String + div }
                .subscribeToCallback(callback)
        )
    }

    /**
     * Passes serviceId straight to getTermsData, so this content comes from the feedbacks
     * repository and not from an asset or cloud storage.
     */
    fun getServiceTerms(serviceId: String, callback: ErrorCallback) {
        return add(msFeedbacksRepository.getTermsData(serviceId).subscribeToCallback(callback))
    }
}
