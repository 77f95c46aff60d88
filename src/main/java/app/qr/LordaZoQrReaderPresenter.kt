/*
 * Handles codes read by the QR reader for bike and scooter spots: each detection cancels the
 * timeout and, when online, is deserialized into QrData, filtered by provider and module, and
 * turned into a padlock-open request through the use case. The asynchronous result either opens
 * the unlock animation or maps the error to a modal or a generic error screen. qrModule is set
 * while parsing and carries the module to the result handler, which uses it to choose scooter or
 * bike animations. Clicks other than the back arrow load help topics and open the payment topic.
 */
package app.qr

import app.arguments.ArgumentsBuilder
import app.device.DeviceUtils
import app.dialog2.DialogConfig
import app.dialog2.JdsErrorDialogConfig
import app.network2.ConnectivityChecker
import app.permission.PermissionsManager
import app.player.getFormattedString
import app.player.isPlayerVisible
import app.player.openScreen
import app.player.sendEvent
import app.ui.error.ErrorDialogData
import app.ui.error.OccupiedSpotError
import app.ui.error.UseSpotError
import lordazo.BikeCloseAnimation
import lordazo.BikeOpenAnimation
import lordazo.MonoBikeCloseAnimation
import lordazo.MonoBikeOpenAnimation
import lordazo.SpotUse
import com.alretia.data.cache.serializer.Serializer
import com.alretia.data.model.base.domain.YpfException
import com.alretia.data.model.lordazo.domain.SpotDM
import com.alretia.data.model.help.HelpTopic
import com.alretia.data.model.help.HelpTopicNames
import com.alretia.data.model.qr.QrData
import com.alretia.jpm.R
import com.alretia.jpm.domain.qr.LordaZoQrUseCase
import com.alretia.jpm.utils.LogUtils2
import scan.ScanPresenter
import javax.inject.Inject

/**
 * networkUtils and permissionsManager are kept here as well as passed up, because the base class
 * holds its own copies privately.
 */
class LordaZoQrReaderPresenter @Inject constructor(
    codeBarReaderManager: ScanPresenter,
    private val networkUtils: ConnectivityChecker,
    private val permissionsManager: PermissionsManager,
    private val lordaZoQrReaderUseCase: LordaZoQrUseCase,
    private val serializer: Serializer,
    deviceUtils: DeviceUtils
) : BaseQrReaderPresenter(codeBarReaderManager, networkUtils, permissionsManager, deviceUtils) {


    private var lastCode: String? = null
    /**
     * Assigned in handleQrCode before the padlock request is made, so it is initialized whenever
     * handleSpotResult reads it; a null module is stored as an empty string.
     */
    private lateinit var qrModule : String


    private fun navigateToSpotAnimation(spot : SpotUse){
        openScreen(this, R.id.action_qrReader_to_monoBiciAnimation,
            ArgumentsBuilder().putParcelable("DATA_SPOT", spot)
        )
    }

    private fun loadHelpTopics(){
        // The callback's topics are cast to ArrayList, and the topics and the error are passed on
        // together.
        lordaZoQrReaderUseCase.loadHelp { topics, e -> @Suppress("UNCHECKED_CAST") handleHelpTopics(topics as ArrayList<HelpTopic>?, e) }
    }

    private fun handleHelpTopics(helpTopics: ArrayList<HelpTopic>?, e: Throwable?){
        // The event is sent on every result, even when loading failed and the topics are null.
        sendEvent(this, "qr_scan_faq_tap")
        // Opens the help screen for each topic whose code matches PAYMENT, so a repeated topic
        // would open it more than once; all other topics are ignored.
        helpTopics?.forEach { topic ->
            if(topic.code == HelpTopicNames.PAYMENT.code)
                openScreen(this, R.id.action_qrReader_to_ypfHelp,
                    ArgumentsBuilder()
                        .putInt("START_DESTINATION_ID", R.id.helpMenuDetailScreen)
                        .putString("TITLE_TAG", topic.name)
                        .putParcelable("HELP_TOPIC_TAG", topic))
        }
        // Called on every result, including successful ones where e is null.
        LogUtils2.logException(e)
    }

    private fun showGenericError(configError: DialogConfig){
        openScreen(this, R.id.action_qrReader_to_genericErrorDlg,
            ArgumentsBuilder().putParcelable("ARG_GENERIC_ERROR_DATA", configError.toErrorConfig()))
    }

    private fun showGenericModal(configError: ErrorDialogData?) {
        openScreen(this, R.id.action_qrReader_to_genericNewModal,
            ArgumentsBuilder().putParcelable("INFO_ERROR", configError))
    }

    private fun handleSpotResult(spot: SpotDM?, e: Throwable?){
        // Dialogs are dismissed first for both outcomes; if both spot and e are null, nothing else
        // happens.
        view?.dismissDialogs()
        spot?.let {
            // For example, module MONOPATIN gives MonoBikeOpenAnimation and
            // MonoBikeCloseAnimation, while BIKE_SPOT or any other value gives the bike
            // animations.
            val option1 = qrModule == "MONOPATIN"
            navigateToSpotAnimation(SpotUse(it.hash, it.active, it.id,
                spotOpen = (if(option1) MonoBikeOpenAnimation() else BikeOpenAnimation()),
                spotClose = (if(option1) MonoBikeCloseAnimation() else BikeCloseAnimation())))
        }

        e?.let {
            if (e is YpfException) {
                val errors = e.errors
                // Only the first error decides the outcome, and a null or empty errors list yields
                // a null code that falls through to the generic error. For example, code 3807
                // opens the occupied-spot modal, 3806 opens the use-spot modal, and any other code
                // opens the generic error dialog.
                val error = errors?.firstOrNull()
                val errorCode = error?.errorCode

                // Handle specific errors here
                if (errorCode == 3807)
                    showGenericModal(OccupiedSpotError.instance)
                else if(errorCode == 3806)
                    showGenericModal(UseSpotError.instance)
                else
                    showGenericError(JdsErrorDialogConfig())
            } else
                showGenericError(JdsErrorDialogConfig())
        }
    }

    private fun handleQrCode(code: String){
        try {

            // A null result fails the !! assertion and, like any other parse failure, ends in the
            // catch below with the generic error.
            val qrData : QrData = serializer.deserialize(code, QrData::class.java)!!
            qrModule = qrData.module ?: ""
            // Only bike spot and scooter codes from this provider are handled
            if(qrData.provider == "MOBELCITA" && (qrData.module == "BIKE_SPOT" || qrData.module ==  "MONOPATIN")){

                view?.refreshView()
                // The device id is formatted into the locker_search string resource before it is
                // sent to the use case.
                val deviceId = getFormattedString( R.string.locker_search, qrData.deviceId)

                // The result is delivered to handleSpotResult, with the spot cast to SpotDM?.
                lordaZoQrReaderUseCase.openPadlockForDevice(deviceId) { spot, e -> handleSpotResult(spot as SpotDM?, e) }
            }else
                showGenericError(JdsErrorDialogConfig())
        }catch (e : Exception){
            LogUtils2.logException( e)
            showGenericError(JdsErrorDialogConfig())
        }
    }

    override fun onDetectionCode(strCode: String) {
        // The timeout is cancelled even when offline, so a detection made offline neither opens
        // the error screen nor has its code handled.
        cancelPendingTask()
        lastCode = strCode
        if(networkUtils.isConnected())
        {
            LogUtils2.logDebug("onDetectionCode:$strCode")
            handleQrCode(strCode)
        }
    }

    override fun onViewClicked(id: Int) {
        // The back arrow calls isPlayerVisible, and every other clicked id loads the help topics.
        if(id == R.id.icBackArrow)
            isPlayerVisible(this)
        else
            loadHelpTopics()
    }
}
