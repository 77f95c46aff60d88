/*
 * Turns text read by the code scanner into navigation. onDetectionCode first checks connectivity
 * and a deep-link host, then handleQrCode deserializes the text as QrData and routes it by module
 * and provider to a feature handler, most of which are gated by a FeatureFlag preference. Handlers
 * either open a screen directly with the raw QR text or call an asynchronous qrReaderUseCase
 * method whose callback (the on...Result methods) turns a domain model into screen arguments or a
 * throwable into an error dialog. Successful navigations usually call view?.finishScreen so the
 * reader closes, while most error dialogs leave it open. qrModule is the only field this class
 * writes: handleQrCode sets it before the bike lookup whose callback reads it.
 */
package app.qr

import app.analytics.appsflyer.AfDataTracker
import app.arguments.ArgumentsBuilder
import app.build.FeatureFlag
import app.device.DeviceUtils
import app.feature.qr.ExternalContentArgs
import app.locker.AcceptLockerAction
import app.locker.LockerAction
import app.locker.OpenLockerAction
import app.model.fieldstate.DefaultFieldState
import app.model3.ItemState
import app.network2.ConnectivityChecker
import app.permission.PermissionsManager
import app.player.getFormattedString
import app.player.getStringResource
import app.player.hasPreference
import app.player.openScreen
import app.player.sendEvent
import app.qrerror.QrErrorWrapper
import app.terms.LordaZoTerms
import app.terms.LockerTerms
import app.terms.LrSpaceAccessFailedTerms
import app.terms.LrSpaceAccessSuccessTerms
import app.terms.SpaceAccessFailedTerms
import app.terms.SpaceAccessSuccessTerms
import app.terms.TermsPage
import app.ui.error.DefaultParcelableDestination
import app.ui.error.ErrorDialogData
import app.ui.error.ExternalConsumerSessionError
import app.ui.error.GenericErrorDialog
import app.ui.error.LockerAssignedErrorDialog
import app.ui.error.LockerEngagedErrorDialog
import app.ui.error.LockerQrErrorDialog
import app.ui.error.OccupiedSpotError
import app.ui.error.QrChargeStateErrorDialog
import app.ui.error.QrConnectorSessionError
import app.ui.error.StationNotExistsError
import app.ui.error.UseSpotError
import app.ui.error.VoltbrasError
import app.dialog2.DialogConfig
import app.dialog2.JdsErrorDialogConfig
import lordazo.BikeCloseAnimation
import lordazo.BikeOpenAnimation
import lordazo.MonoBikeCloseAnimation
import lordazo.MonoBikeOpenAnimation
import lordazo.SpotUse
import com.alretia.data.cache.serializer.Serializer
import com.alretia.data.model.base.domain.YpfException
import com.alretia.data.model.lordazo.domain.SpotDM
import com.alretia.data.model.cargingstation.ChargeActiveSessionDM
import com.alretia.data.model.alrarel.domain.FSLockerStatusDM
import com.alretia.data.model.help.HelpTopic
import com.alretia.data.model.help.HelpTopicNames
import com.alretia.data.model.briberex.domain.FuelStationDM
import com.alretia.data.model.briberex.domain.BrasaVexQrDM
import com.alretia.data.model.briberex.domain.StopEChargeDM
import com.alretia.data.model.briberex.domain.UnLockChargerDM
import com.alretia.data.model.briberex.domain.UnLockChargerDataDM
import com.alretia.data.model.qr.AccessBrasaVexDM
import com.alretia.data.model.qr.QrData
import com.alretia.data.model.vendingmachines.domain.VMTransactionDM
import com.alretia.jpm.R
import com.alretia.jpm.domain.qr.QrChargerUseCase
import com.alretia.jpm.utils.LogUtils2
import mq.OperationNotAvailableSummary
import mq.WalletEmptyAnalyticsSummary
import navigation.DeepLink
import navigation.DeepLinkResult
import navigation.Navigator
import ixradex.subscribeToCallbackIo
import scan.ScanPresenter
import java.net.URI
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject

/**
 * Receives the scanner, use case, connectivity, permission, deep-link and serializer dependencies;
 * deviceUtils is only forwarded to BaseQrReaderPresenter.
 */
class QrReaderPresenter @Inject constructor(
    private val codeBarReaderManager: ScanPresenter,
    private val qrReaderUseCase: QrChargerUseCase,
    private val networkUtils: ConnectivityChecker,
    private val permissionsManager: PermissionsManager,
    private val appsflyer: AfDataTracker,
    private val deepLinksManager: Navigator,
    private val serializer: Serializer,
    deviceUtils: DeviceUtils
) : BaseQrReaderPresenter(codeBarReaderManager, networkUtils, permissionsManager, deviceUtils) {

    /**
     * Holds the module string of the latest MOBELCITA QR. It is assigned only in handleQrCode when
     * the module is non-null, and it is read only by onLordaZoResult to choose monopatin or bike
     * animations.
     */
    private lateinit var qrModule: String

    /**
     * Offline, it shows the QR error screen without calling the use case. Otherwise the id is
     * embedded in the locker_search format string before being sent, and the callback result is
     * cast to FSLockerStatusDM? for onLockersResult.
     */
    private fun searchLockers(deviceId: String) {
        if (!networkUtils.isConnected()) {
            showQrError()
            return
        }
        showProgress(getStringResource(R.string.label_we_are_working), true)
        qrReaderUseCase.unlockPadlock(getFormattedString(R.string.locker_search,deviceId))
        { fsLockerStatusDM, throwable ->
            onLockersResult(fsLockerStatusDM as FSLockerStatusDM?, throwable)
        }
    }

    /**
     * serviceError is a string key carried through to the modal shown when the transaction has no
     * matching product or fails. Offline, it shows the operation-not-available modal rather than
     * the QR error screen used by searchLockers.
     */
    private fun handleVendingBririTiaQr(id: String, serviceError: String) {
        if (!networkUtils.isConnected()) {
            showUnknownQrError()
            return
        }
        qrReaderUseCase.validateQrCode(id) { transaction, error ->
            handleVendingTransaction(transaction as VMTransactionDM?, error, serviceError)
        }
    }

    /**
     * Success and error are handled independently, so if both dm and t1 arrive, both blocks run. A
     * user not yet using a locker goes to the terms screen with an AcceptLockerAction and
     * FROM_HOME true. A user already using one goes straight to the open/close screen with an
     * OpenLockerAction and FROM_HOME false. The same action is passed twice: wrapped in
     * LockerTerms under DATA and bare under DATA_LOCKER.
     */
    private fun onLockersResult(dm: FSLockerStatusDM?, t1: Throwable?){
        dm?.also {
            val target: LockerAction
            val destinationId: Int
            var isFromHome = false
            if (!it.isUsingLocker) {
                target = AcceptLockerAction(it.hash, it.code, it.visibleId)
                destinationId = R.id.termsAndConditionsFragment
                isFromHome = true
            } else {
                target = OpenLockerAction(it.hash)
                destinationId = R.id.openCloseLockerFragment
            }
            openScreen(
                target = R.id.action_qrReaderFragment_to_lockerRoomActivity,
                args = ArgumentsBuilder()
                    .putInt("START_DESTINATION_ID", destinationId)
                    .putParcelable("DATA", LockerTerms(target))
                    .putParcelable("DATA_LOCKER", target)
                    .putBoolean("FROM_HOME", isFromHome)
            )
            view?.finishScreen()
        }

        t1?.also {
            LogUtils2.logException(it)
            view?.dismissDialogs()
            // mapLockerError picks the assigned or engaged dialog for error codes 3820 and 3821,
            // and the generic locker QR dialog for anything else.
            val errorDialogData = mapLockerError(t1)
            openScreen(
                R.id.action_qrReader_to_genericNewModal, args = ArgumentsBuilder()
                    .putParcelable("INFO_ERROR", errorDialogData)
            )
        }
    }

    /**
     * Caches the unlock data with an empty sessionId before requesting the unlock with bcuID as
     * sessionId. bcuID defaults to empty, and both calls in this class use that default. The
     * callback result reaches onUnlockChargerResult as UnLockChargerDM?.
     */
    private fun unlockCharger(idConnectorNumber: String, idStation: String, bcuID: String = "") {
        qrReaderUseCase.cacheUnlockData(
            UnLockChargerDataDM(
                chargerId = idConnectorNumber,
                connectorId = idStation,
                sessionId = ""
            )
        )
        qrReaderUseCase.requestChargerUnlock(
            UnLockChargerDataDM(
                chargerId = idConnectorNumber,
                connectorId = idStation,
                sessionId = bcuID
            )
        ) { chargerDM, error ->
            onUnlockChargerResult(chargerDM as UnLockChargerDM?, error)
        }
    }

    /**
     * Routing order is: vending machines by provider, then MOBELCITA by module, then interoperable
     * fuel station QRs with a blank module when that flag is on, and finally the QR error screen.
     * Any exception inside the try is logged and the text is retried as a fuel station QR. This
     * includes a null or unparsable deserialization hitting !! and an exception thrown by a
     * handler.
     */
    private fun handleQrCode(qrCode: String) {
        try {
            val qr = serializer.deserialize(qrCode, QrData::class.java)!!
            if (qr.module == "VENDING_MACHINES") {
                // A VENDING_MACHINES QR with a provider not listed here leaves the when and ends
                // at showQrError.
                when (qr.provider) {
                    "INTUITIVO" -> {
                        handleIntuitivePayment(qrCode)
                        return
                    }
                    "OBMEZA" -> {
                        handleObmeZaPayment(qrCode)
                        return
                    }
                    "NACH" -> {
                        handleNachPayment(qrCode)
                        return
                    }
                    "FARINA" -> {
                        // FARINA reads the first attribute's value as the product type. A QR with
                        // no attributes throws here and is caught, so it ends in the fuel station
                        // path.
                        handleFarinaQr(qr.attributes[0].value, qrCode)
                        return
                    }
                }
            } else if (qr.provider == "MOBELCITA") {
                // qrModule must be set here before handleLordaZoQr runs, since onLordaZoResult
                // reads it to pick scooter animations. Reading a lateinit before assignment
                // throws.
                qr.module?.let { qrModule = it }
                // A MOBELCITA module not listed here is sent to the fuel station flow only when
                // online; offline, the method returns without showing anything.
                when (qr.module) {
                    "ACCESS_POINT_F" -> {
                        handleAlraRelQr(qr.deviceId ?: "")
                        return
                    }
                    "ACCESS_POINT_V" -> {
                        handleLockerRoomQr(qr.deviceId ?: "")
                        return
                    }
                    "BIKE_SPOT", "MONOPATIN" -> {
                        handleLordaZoQr(qr.deviceId ?: "")
                        return
                    }
                    "LOCKERS_F", "LOCKERS_V" -> {
                        // Both arguments get empty-string fallbacks; handleLockerQr decides which
                        // flag applies from the module.
                        handleLockerQr(qr.deviceId ?: "", qr.module ?: "")
                        return
                    }
                }
                if (networkUtils.isConnected()) {
                    handleFuelStationQr(qrCode)
                }
                return
            } else if (hasPreference(FeatureFlag.IS_QR_INTEROPERABLES_ACTIVE) && qr.module.isNullOrBlank()) {
                handleFuelStationQr(qrCode)
                return
            }
            showQrError()
        } catch (e: Exception) {
            LogUtils2.logException(e)
            handleFuelStationQr(qrCode)
        }
    }

    /**
     * LOCKERS_F requires IS_FULL_WORK_ACTIVE and LOCKERS_V requires IS_LOCKER_ROOM_ACTIVE. Any
     * other module counts as inactive and shows the not-available modal.
     */
    private fun handleLockerQr(deviceId: String, module: String) {
        val isActive = if (module == "LOCKERS_F") {
            hasPreference(FeatureFlag.IS_FULL_WORK_ACTIVE)
        } else {
            module == "LOCKERS_V" && hasPreference(FeatureFlag.IS_LOCKER_ROOM_ACTIVE)
        }
        if (isActive) {
            searchLockers(deviceId)
        } else {
            showUnknownQrError()
        }
    }

    /**
     * The Intuitive, ObmeZa and Nach payments share one pattern. When their flag is on, the raw QR
     * text goes to the next screen under a provider-specific key and the reader finishes;
     * otherwise the not-available modal is shown.
     */
    private fun handleIntuitivePayment(qrCode: String) {
        if (hasPreference(FeatureFlag.IS_VM_INTUITIVE_ACTIVE)) {
            openScreen(
                R.id.intuitivePaymentActivity,
                ArgumentsBuilder().putString("QR_INTUITIVE", qrCode)
            )
            view?.finishScreen()
        } else {
            showUnknownQrError()
        }
    }

    private fun handleObmeZaPayment(qrCode: String) {
        if (hasPreference(FeatureFlag.IS_VM_KIT_OFFICE_ACTIVE)) {
            openScreen(
                R.id.action_qrReader_to_obmeZa,
                ArgumentsBuilder().putString("QR", qrCode)
            )
            view?.finishScreen()
        } else {
            showUnknownQrError()
        }
    }
    /**
     * For a full-work access point, it shows progress and searches the padlock, with the result
     * judged by onLockerAccessResult. The locker-room variant below uses the same search but
     * onLockerRoomAccessResult.
     */
    private fun handleAlraRelQr(deviceId: String) {
        if (hasPreference(FeatureFlag.IS_FULL_WORK_ACTIVE)) {
            showProgress(getStringResource(R.string.label_we_are_working), true)
            qrReaderUseCase.searchPadlock(deviceId) { dm, error ->
                onLockerAccessResult(dm as AccessBrasaVexDM?, error)
            }
        } else {
            showUnknownQrError()
        }
    }


    private fun handleLockerRoomQr(deviceId: String) {
        if (hasPreference(FeatureFlag.IS_LOCKER_ROOM_ACTIVE)) {
            showProgress(getStringResource(R.string.label_we_are_working), true)
            qrReaderUseCase.searchPadlock(deviceId) { dm, error ->
                onLockerRoomAccessResult(dm as AccessBrasaVexDM?, error)
            }
        } else {
            showUnknownQrError()
        }
    }

    private fun handleNachPayment(qrCode: String) {
        if (hasPreference(FeatureFlag.IS_VM_NACH_ACTIVE)) {
            openScreen(
                R.id.action_qrReaderFragment_to_nachPaymentActivity,
                ArgumentsBuilder().putString("QR_NACH", qrCode)
            )
            view?.finishScreen()
            return
        }
        showUnknownQrError()
    }

    /**
     * A null type does nothing. AIR or WATER with its flag on delegates to handleVendingBririTiaQr
     * with a matching service-error key. AIR or WATER with the flag off falls out of the when to
     * showUnknownQrError. Any other type shows the QR error screen. Progress is shown before the
     * branch is chosen, so every non-null type shows it.
     */
    private fun handleFarinaQr(type: String?, qrCode: String) {
        type?.let {
            showProgress(getStringResource(R.string.label_we_are_working), true)
            when (type) {
                "AIR"
                -> if (hasPreference(FeatureFlag.IS_AIR_ACTIVE)) {
                    return handleVendingBririTiaQr(qrCode, "farina_air_scan_qr_service_error")
                }

                "WATER"
                -> if (hasPreference(FeatureFlag.IS_WATER_ACTIVE)) {
                    return handleVendingBririTiaQr(qrCode, "farina_water_scan_qr_service_error")
                }

                else
                -> return showQrError()
            }
            showUnknownQrError()
        }
    }

    /**
     * Clears the progress state only by disabling the view; showProgress is its counterpart and
     * enables it.
     */
    private fun hideProgress() {
        view?.setEnabled(false)
    }

    /**
     * Reached for fuel station QRs and as the fallback for any QR that failed to parse. It records
     * the scan-success event before the use case has processed the code.
     */
    private fun handleFuelStationQr(qrCode: String) {
        sendEvent("qr_scan_success",
            ArgumentsBuilder().putString("screen_name", "qr_scan_screen"))
        showProgress(getStringResource(R.string.label_we_are_working), true)
        qrReaderUseCase.processQrCode(qrCode) { fuelStationDM, error ->
            onFuelStationResult(fuelStationDM as FuelStationDM?, error)
        }
    }

    /**
     * A result carrying a brasaVexQr is rerouted: provider FARINA goes back into the Farina flow,
     * VOLTBRAS with module ELECTRIC_CHARGERS goes to charger stop handling, and anything else
     * opens the purchase flow. return@also leaves only the success lambda, so an error passed
     * alongside data is still shown.
     */
    private fun onFuelStationResult(dm: FuelStationDM?, t1: Throwable?){
        dm?.also {
            it.brasaVexQr?.let {brasaVexQrDM ->
                val isFarina = brasaVexQrDM.provider == "FARINA"
                val isChargerStop = brasaVexQrDM.provider == "VOLTBRAS" &&
                        brasaVexQrDM.module == "ELECTRIC_CHARGERS"

                when {
                    isFarina -> handleFarinaBrasaVex(brasaVexQrDM)
                    isChargerStop -> handleStopChargerQr(brasaVexQrDM)
                    else -> openPurchaseFlow(it)
                }
                return@also
            }
            openPurchaseFlow(it)
        }
        t1?.also {
            LogUtils2.logException(it)
            showQrError()
        }
    }

    /**
     * With the stopping feature on, it loads sessions in the WAITING_PLUG, CHARGING or
     * WAITING_UNPLUG states and compares them against this charger in onChargeSessionResult. With
     * it off, the charger is unlocked directly using the first attribute value and the deviceId.
     */
    private fun handleStopChargerQr(dm: BrasaVexQrDM) {
        if (hasPreference(FeatureFlag.IS_STOPPING_CHARGER_ACTIVE)) {
            qrReaderUseCase.loadChargeSessions(
                "status:WAITING_PLUG|CHARGING|WAITING_UNPLUG",
                1000,
                "finished_at%3ADESC"
            ) { dm1, error ->
                onChargeSessionResult(dm1 as ChargeActiveSessionDM?, error, dm)
            }
        } else {
            unlockCharger(
                dm.attributes.first().value,
                dm.deviceId
            )
        }
    }

    /**
     * Switches the reader to its empty state, passes the station detail and the QR detail to the
     * purchase flow, and finishes.
     */
    private fun openPurchaseFlow(fuelStationDM: FuelStationDM) {
        view?.showEmptyState()
        openScreen(
            R.id.mainPurchaseFlowManagerActivity,
            ArgumentsBuilder()
                .putParcelable("STATION_DETAIL", fuelStationDM.fuelStationDetail)
                .putParcelable("QR_DETAIL", fuelStationDM.qr)
        )
        view?.finishScreen()
    }

    /**
     * Calls refreshView instead of showProgress before the lookup. The device id is formatted with
     * the same locker_search string used for lockers.
     */
    private fun handleLordaZoQr(deviceId: String) {
        if (hasPreference(FeatureFlag.IS_BIKE_POINT_ACTIVE)) {
            view?.refreshView()
            qrReaderUseCase.fetchPadlockInfo(getFormattedString(R.string.locker_search,
                deviceId))
            { spotDM, error ->
                onLordaZoResult(spotDM as SpotDM?, error)
            }
        } else {
            showUnknownQrError()
        }
    }

    /**
     * Serializes the model back to text so handleFarinaQr receives a string, using an empty string
     * if serialization yields null. The first attribute value becomes the AIR/WATER type, and with
     * no attributes nothing happens.
     */
    private fun handleFarinaBrasaVex(brasaVexQrDM: BrasaVexQrDM) {
        brasaVexQrDM.attributes.firstOrNull()?.also {
            serializer.serialize(brasaVexQrDM, BrasaVexQrDM::class.java).apply {
                handleFarinaQr(it.value, this.orEmpty())
            }
        }
    }

    /**
     * Only YpfException is inspected, by the code of its first error. Codes 4550 to 4555 each
     * select a specific dialog. Code 4558, any other code, a missing code and any other throwable
     * all yield a new VoltbrasError.
     */
    private fun mapErrorToModal(exp: Throwable?): ErrorDialogData {
        return if (exp is YpfException) {
            when (exp.errors?.first()?.errorCode) {
                4550 -> QrChargeStateErrorDialog
                4551 -> ExternalConsumerSessionError.instance
                4552 -> QrConnectorSessionError.instance
                4553 -> StationNotExistsError.instance
                4554 -> GenericErrorDialog.instance
                4555 -> DefaultParcelableDestination
                4558 -> VoltbrasError()
                else -> {
                    VoltbrasError()
                }
            }
        } else {
            VoltbrasError()
        }
    }

    private fun mapLockerError(exp: Throwable?): ErrorDialogData {
        if (exp is YpfException) {
            when (exp.errors?.first()?.errorCode) {
                3820 -> return LockerAssignedErrorDialog
                3821 -> return LockerEngagedErrorDialog
            }
        } 
        return LockerQrErrorDialog
    }

    /**
     * The start destination is the unlock screen when a result exists, null when neither a result
     * nor an error exists, and the generic modal when only an error exists. putSerializable is
     * used because the value can be null. With an error, the mapped dialog is added as INFO_ERROR.
     * The reader finishes in every case.
     */
    private fun onUnlockChargerResult(result: UnLockChargerDM?, error: Throwable?) {
        val startDestinationId: Int? =
            when {
                result != null -> R.id.unLockChargerFragment
                error == null -> null
                else -> R.id.genericNewModalFragment
            }
        val bundle = ArgumentsBuilder().putSerializable("START_DESTINATION_ID", startDestinationId)
        if (error != null)
            bundle.putParcelable("INFO_ERROR", mapErrorToModal(error))
        openScreen(
            R.id.action_qrReader_to_chargingStation,
            args = bundle
        )
        view?.finishScreen()
    }

    /**
     * Chooses between starting a new charge and stopping an existing one, treating the cached
     * unlock data as the charger last unlocked; a missing cache counts as empty. No sessions means
     * this charger is unlocked. Sessions plus either an empty cache or a cache matching this QR
     * lead to the stop branch. Any other cache means another charger holds the session, shown as
     * ExternalConsumerSessionError.
     */
    private fun onChargeSessionResult(response: ChargeActiveSessionDM?, error: Throwable?, dm: BrasaVexQrDM) {
        response?.let {
            val cachedChargeStation = it.cache?: UnLockChargerDataDM("", "", "")

            val idStation = dm.attributes.first().value
            val idConnectorNumber = dm.deviceId
            if (it.data.isNullOrEmpty()) {
                unlockCharger(
                    idConnectorNumber = dm.attributes.first().value,
                    idStation = dm.deviceId
                )
            }else if(cachedChargeStation.chargerId.isEmpty() && cachedChargeStation.connectorId.isEmpty() ||
                cachedChargeStation.chargerId == idStation  && cachedChargeStation.connectorId == idConnectorNumber
            ){
                // Example: cached chargerId "A" and connectorId "7", a QR whose first attribute is
                // "A" with deviceId "7", and one session with id "s1" open the stop screen with
                // StopEChargeDM("A", "7", "s1"). Two sessions give the VoltbrasError modal
                // instead.
                val sessionList = it.data.orEmpty()
                val isOneSession = sessionList.size == 1
                val bundle = if (isOneSession) {
                    ArgumentsBuilder()
                        .putInt("START_DESTINATION_ID", R.id.stopElectricChargeFragment)
                        .putParcelable("STOP_ECHARGE_PARAMS", StopEChargeDM(
                            chargerId = dm.attributes.first().value,
                            connectorId = dm.deviceId,
                            sessionId = sessionList.first().id
                        ))
                } else {
                    ArgumentsBuilder()
                        .putInt("START_DESTINATION_ID", R.id.genericNewModalFragment)
                        .putParcelable("INFO_ERROR", VoltbrasError())
                }
                openScreen(
                    target = R.id.action_qrReader_to_chargingStation,
                    args = bundle
                )
                view?.finishScreen()
            }else{
                showErrorModal(ExternalConsumerSessionError.instance)
            }
        }
        // An error is mapped and shown through the charging station screen, separately from any
        // response handling above.
        error?.let {
            showErrorModal(mapErrorToModal(it))
        }
    }
    /**
     * Opens charging-flow error dialogs inside the charging station screen, with the generic modal
     * as start destination, and then finishes the reader.
     */
    private fun showErrorModal(errorDialogData: ErrorDialogData){
        openScreen(
            target = R.id.action_qrReader_to_chargingStation,
            args = ArgumentsBuilder()
                .putInt("START_DESTINATION_ID", R.id.genericNewModalFragment)
                .putParcelable("INFO_ERROR", errorDialogData)
        )
        view?.finishScreen()
    }


    /**
     * The callback result is cast unchecked to ArrayList<HelpTopic>? before onHelpTopicsLoaded
     * handles it.
     */
    private fun loadHelpTopics() {
        qrReaderUseCase.getHelp2 { topics, t -> @Suppress("UNCHECKED_CAST") onHelpTopicsLoaded(topics as ArrayList<HelpTopic>?, t) }
    }

    /**
     * A statusCode of "200" selects the locker-room success terms, and any other code selects the
     * locker-room failure terms. A thrown error uses the general SpaceAccessFailedTerms page
     * instead.
     */
    private fun onLockerRoomAccessResult(dm: AccessBrasaVexDM?, t1: Throwable?){
        dm?.let {
            val currentPageTerms = when {
                isStatusOk(it.statusCode) -> LrSpaceAccessSuccessTerms
                else -> LrSpaceAccessFailedTerms
            }
            navigateToSpaceAccess(currentPageTerms)
        }
        t1?.let {
            navigateToSpaceAccess(SpaceAccessFailedTerms)
        }
    }

    /**
     * Uses the same success and failure split as the locker-room variant, but with the general
     * terms pages. Errors with codes 3634 or 3637 also land on the failure terms page. Any other
     * error, including one with no codes, shows the generic error dialog.
     */
    private fun onLockerAccessResult(dm: AccessBrasaVexDM?, t1: Throwable?) {
        dm?.let {
            val currentPageTerms = when {
                isStatusOk(it.statusCode) -> SpaceAccessSuccessTerms
                else -> SpaceAccessFailedTerms
            }
            navigateToSpaceAccess(currentPageTerms)
        }
        t1?.let {
            when (it) {
                is YpfException -> {
                    when (it.errors?.firstOrNull()?.errorCode) {
                        3634 -> navigateToSpaceAccess(SpaceAccessFailedTerms)
                        3637 -> navigateToSpaceAccess(SpaceAccessFailedTerms)
                        else -> {
                            showGenericErrorModal(JdsErrorDialogConfig())
                        }
                    }
                }
                else -> {
                    showGenericErrorModal(JdsErrorDialogConfig())
                }
            }
        }
    }

    /**
     * Disables the progress view before opening the space access screen with the chosen terms
     * page; the reader is not finished.
     */
    private fun navigateToSpaceAccess(currentPageTerms: TermsPage) {
        hideProgress()
        openScreen(
            target = R.id.action_qrReader_to_SpaceAccess,
            args = ArgumentsBuilder().putParcelable("DATA", currentPageTerms)
        )
    }

    /**
     * The tap event is sent on every callback, even on failure. Each topic whose code equals the
     * PAYMENT code opens the help detail screen with that topic and its name. t1 is passed to
     * logException whether or not it is null.
     */
    private fun onHelpTopicsLoaded(dmList: ArrayList<HelpTopic>?, t1: Throwable?){
        sendEvent("qr_scan_faq_tap")
        dmList?.forEach {
            if (it.code == HelpTopicNames.PAYMENT.code) {
                openScreen(
                    R.id.action_qrReader_to_ypfHelpActivity,
                    args = ArgumentsBuilder()
                        .putInt("START_DESTINATION_ID",R.id.helpMenuDetailScreen)
                        .putString("TITLE_TAG", it.name)
                        .putParcelable("HELP_TOPIC_TAG",it)
                )
            }
        }
        LogUtils2.logException(t1)
    }

    /**
     * Only a REDIRECT result is acted on: the deep-link session is cleared and the URL opens in
     * the external content screen, with null arguments if the result has no URL. Any other
     * outcome, including a null result, logs t1 and presses back.
     */
    private fun onDeepLinkResult(result: DeepLinkResult?, t1: Throwable?) {
        if (result?.action == DeepLink.REDIRECT) {
            deepLinksManager.clearSession()
            return openScreen(
                R.id.action_qrReader_to_externalContent,
                ArgumentsBuilder().putParcelable("EXT_ARG_DATA",
                    result?.url?.let { ExternalContentArgs(url = it) })
            )
        }
        LogUtils2.logException(t1)
        view?.pressBack()
    }

    /**
     * Asks the tracker to resolve the URI on an IO subscription and hands the subscription to the
     * use case; the result returns through onDeepLinkResult.
     */
    private fun resolveDeepLink(uri: String) {
        qrReaderUseCase.add(appsflyer.getDeepLink(uri = uri).subscribeToCallbackIo { result, t -> onDeepLinkResult(result, t) })
    }

    /**
     * Progress is hidden first on every path. A transaction containing a product whose subCategory
     * is WATER or AIR, ignoring case, opens the summary screen with the whole transaction. A
     * transaction without such a product, or an error, shows the modal for serviceError.
     */
    private fun handleVendingTransaction(
        vmTDM: VMTransactionDM?,
        t1: Throwable?,
        serviceError: String
    ) {
        hideProgress()

        vmTDM?.let {
            val bririTiaProduct = vmTDM.products
                .find { product -> product.subCategory.uppercase() == "WATER" || product.subCategory.uppercase() == "AIR" }

            bririTiaProduct?.let {
                openScreen(
                    target = R.id.action_qrReader_to_bririTia,
                    args = ArgumentsBuilder()
                        .putParcelable("INFO_SUMMARY", vmTDM)
                )
                view?.finishScreen()
            } ?: showGenericModal(serviceError)
        }

        t1?.let {
            showGenericModal(serviceError)
        }
    }

    /**
     * An active spot starts at the terms screen and an inactive one at the animation screen. A
     * qrModule of MONOPATIN selects the monopatin open and close animations, and any other value
     * selects the bike ones. The spot id is converted to a string for idSpotUse. The same SpotUse
     * goes out both wrapped in LordaZoTerms and bare, with FROM_HOME always true.
     */
    private fun onLordaZoResult(data: SpotDM?, error: Throwable?) {
        data?.let {
            view?.setEnabled(false)
            val breadCrumDestination =
                if (data.active) R.id.decTermsAndConditions else R.id.monoBiciAnimationFragment
            val isMono = qrModule == "MONOPATIN"
            val spotUse = SpotUse(
                hash = data.hash,
                active = data.active,
                idSpotUse = data.id.toString(),
                spotOpen = if (isMono) MonoBikeOpenAnimation() else BikeOpenAnimation(),
                spotClose = if (isMono) MonoBikeCloseAnimation() else BikeCloseAnimation()
            )
            openScreen(
                R.id.action_qrReader_to_lordaZo,
                ArgumentsBuilder()
                    .putInt(
                        "START_DESTINATION_ID",
                        breadCrumDestination
                    )
                    .putParcelable("DATA", LordaZoTerms(spotUse, isMono))
                    .putParcelable("DATA_SPOT", spotUse)
                    .putBoolean("FROM_HOME", true)
            )
            view?.finishScreen()
        }
        error?.let {
            when (it) {
                is YpfException -> {
                    // Code 3807 shows the occupied-spot modal with no field state. Code 3806 shows
                    // the use-spot modal with a DefaultFieldState whose title ItemState refers to
                    // the reader fragment. Other codes and other throwables show the generic error
                    // dialog.
                    when (it.errors?.firstOrNull()?.errorCode) {
                        3807 -> {
                            showModalWithAction(OccupiedSpotError.instance, null)
                        }
                        3806 -> {
                            showModalWithAction(
                                UseSpotError.instance,
                                DefaultFieldState(
                                    title = ItemState(
                                        R.id.qrReaderFragment,
                                        true
                                    )
                                )
                            )
                        }
                        else -> {
                            showGenericErrorModal(JdsErrorDialogConfig())
                        }
                    }
                }
                else -> {
                    showGenericErrorModal(JdsErrorDialogConfig())
                }
            }
        }
    }

    /**
     * Disables the progress view and opens the generic error dialog with the config converted by
     * toErrorConfig. Unlike showErrorModal, it does not finish the reader.
     */
    private fun showGenericErrorModal(config: DialogConfig){
        hideProgress()
        openScreen(
            R.id.action_qrReader_to_genericErrorDlg,
            ArgumentsBuilder().putParcelable("ARG_GENERIC_ERROR_DATA", config.toErrorConfig())
        )
    }

    /**
     * Resumes scanning only for request code 123 with the first grant result granted; any other
     * result leaves the scanner as it is.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>?, grantResults: IntArray?) {
        if ((requestCode == 123 && permissionsManager.isGranted(grantResults, 0))) {
            codeBarReaderManager.resume()
        }
    }

    /**
     * This is an exact string comparison with "200". Lowercasing both sides with Locale.ROOT does
     * not change digits, so "200" passes while "201" or " 200" fail.
     */
    private fun isStatusOk(response: String): Boolean =
        response.lowercase(Locale.ROOT) == "200".lowercase(Locale.ROOT)

    /**
     * Entry point for each detected code. Any pending task is cancelled first, and nothing happens
     * while offline. Text that parses as a URI whose host equals the one checked below goes to
     * deep-link resolution. A parse failure is logged and, like any other text, falls through to
     * handleQrCode.
     */
    override fun onDetectionCode(strCode: String) {
        cancelPendingTask()
        if (networkUtils.isConnected()) {
            LogUtils2.logDebug("onDetectionCode:$strCode")
            try {
                // validated uri host
                URI(strCode).host?.let {
                    if ("links.example" == it) {
                        return resolveDeepLink(strCode)
                    }
                }
            } catch (e: Exception) {
                LogUtils2.logException(e)
            }
            handleQrCode(strCode)
        }
    }

    /**
     * Applies the loading style with the given message, the almost-done label and the blue color,
     * then enables the view. The expression is null when there is no view.
     */
    private fun showProgress(msg: String, long: Boolean) = view?.apply {
        applyStyle(getTypeface(), msg, getStringResource(R.string.label_almost_done), long, R.color.blue)
    }?.setEnabled(true)

    /**
     * Wraps the service-error key in WalletEmptyAnalyticsSummary and shows it in the generic
     * modal; the reader is not finished.
     */
    private fun showGenericModal(serviceError: String) {
        openScreen(
            R.id.action_qrReader_to_genericNewModal, args = ArgumentsBuilder().putParcelable(
                "INFO_ERROR", WalletEmptyAnalyticsSummary(serviceError)
            )
        )
    }

    /**
     * Dismisses any open dialog, then opens the QR error screen with a title, a message and retry
     * text, with the close option hidden.
     */
    private fun showQrError() {
        view?.dismissDialogs()
        openScreen(
            R.id.action_qrReader_to_qrErrorFrag,
            args = ArgumentsBuilder()
                .putParcelable(
                    "ERROR_QR_WRAPPER",
                    QrErrorWrapper(
                        title = R.string.qr_reader_error_title,
                        message = R.string.qr_reader_error_msg,
                        actionText = R.string.retry,
                        showClose = false
                    )
                )
        )
    }

    override fun onViewClicked(itemId: Int) {
        val isBackArrow = itemId == R.id.icBackArrow
        // The back arrow only presses back. Any other item loads help topics.
        if (isBackArrow) view?.pressBack() else loadHelpTopics()
    }

    /**
     * Shows the operation-not-available modal used for disabled features and unsupported modules,
     * without finishing the reader.
     */
    private fun showUnknownQrError() {
        openScreen(
            R.id.action_qrReader_to_genericNewModal,
            args = ArgumentsBuilder().putParcelable("INFO_ERROR", OperationNotAvailableSummary())
        )
    }

    /**
     * Like showGenericModal, but it also passes an optional field state to openScreen; null is
     * passed when the dialog needs none.
     */
    private fun showModalWithAction(errorDialogData: ErrorDialogData, currentState: DefaultFieldState?) {
        openScreen(
            R.id.action_qrReader_to_genericNewModal,
            args = ArgumentsBuilder().putParcelable("INFO_ERROR", errorDialogData),
            fieldState = currentState
        )
    }
}
