/*
 * Runs a two-step capture of an ID document, front then back, exposing each screen as a DniState
 * in a StateFlow that onStart creates; every other method reads _viewState, so onStart must run
 * first. Each screen state carries function references back into this presenter: the reader
 * state's callbacks save a photo and switch to a preview (DniCaptureState), whose continue action
 * moves FRONT to BACK or, after BACK, publishes the captured URLs and leaves. File paths and image
 * URLs are kept per side in two maps keyed "FRONT" and "BACK", and the flow manager gets a status
 * on each transition.
 */
package app.calrevan

import app.onboarding.steps.TransferFormStatus
import app.player.getPlayerItem
import app.player.getStringResource
import app.player.sendEvent
import com.alretia.jpm.R
import com.alretia.jpm.domain.calrevan.DniImageReader
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.mvp.transferform.TransferFormCallbacks
import com.alretia.jpm.utils.LogUtils2
import app.dni.state.CropImageData
import app.dni.state.DniCaptureState
import app.dni.state.DniReaderState
import app.dni.state.DniState
import flags.Flaggable
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ZallaTorPresenter @Inject constructor(
    private val useCase: DniImageReader,
    private val flowManager: TransferFormCallbacks,
) : BasePresenter<CalreVanView>(),
    Flaggable {

    private lateinit var _viewState: MutableStateFlow<DniState>
    private var uiState: DniState? = null
    private var lastCropData: CropImageData? = null
    private val filePaths = hashMapOf<String, String>()
    private val captureUrls = hashMapOf<String, String>()

    init {
        setDomainBase(useCase)
    }

    /**
     * The side comes from whichever screen state is current; the when has no else branch, so it
     * compiles only because these two types cover every case of the state.
     */
    private fun isFrontSide(): Boolean =
        when (val state = _viewState.value.state) {
            is DniReaderState -> state.readingType == "FRONT"
            is DniCaptureState -> state.readingType == "FRONT"
        }

    /**
     * Continue from a preview: after FRONT it opens a fresh BACK reader with the camera shown;
     * after BACK it marks the flow finished and closes the screen.
     */
    private fun nextAction() {
        val event = if (isFrontSide()) "transfer_form_photo_continue_front" else "transfer_form_photo_continue_back"
        sendEvent(event)
        if (isFrontSide()) {
            flowManager.setFlowStatus(TransferFormStatus.TAKE_PHOTO_ON_GOING)
            _viewState.value = _viewState.value.copy(
                state = createDniState(side = "BACK"),
                showCamera = true,
            )
        } else {
            flowManager.setFlowStatus(TransferFormStatus.TAKE_PHOTO_EXIT_FLOW)
            // The success flag and both URLs are written only if an item is returned; a side whose
            // URL never arrived is written as null.
            getPlayerItem(-1)?.apply {
                set("ON_IMAGE_CAPTURE_SUCCESS", true)
                set("ON_IMAGE_CAPTURE_URL_FRONT", captureUrls["FRONT"])
                set("ON_IMAGE_CAPTURE_URL_BACK", captureUrls["BACK"])
            }
            view?.navigateBack()
        }
    }

    /**
     * Retake keeps the side, so a BACK preview returns to a BACK reader; the stored path and URL
     * for that side stay until the next save overwrites them.
     */
    private fun takePhotoAgain() {
        val event = if (isFrontSide()) "transfer_form_another_photo_front" else "transfer_form_another_photo_back"
        sendEvent(event)
        val side = if (isFrontSide()) "FRONT" else "BACK"
        _viewState.value = _viewState.value.copy(
            state = createDniState(side = side),
            showCamera = true,
        )
    }

    /**
     * Back from the FRONT reader leaves the flow; from the BACK reader it rebuilds the FRONT
     * preview, using an empty path or URL when none was stored. With no crop saved yet, back does
     * nothing.
     */
    private fun onBackAction() {
        if (isFrontSide()) {
            flowManager.setFlowStatus(TransferFormStatus.TAKE_PHOTO_EXIT_FLOW)
            view?.navigateBack()
        } else {
            // lastCropData holds the crop of the most recent save, whichever side it came from,
            // and sizes the rebuilt preview.
            lastCropData?.let {
                flowManager.setFlowStatus(TransferFormStatus.TAKE_PHOTO_ON_GOING)
                _viewState.value = _viewState.value.copy(
                    state = createCameraState(
                        crop = it,
                        file = File(filePaths["FRONT"] ?: ""),
                        croppedUrl = captureUrls["FRONT"] ?: "",
                        front = "FRONT",
                    ),
                )
            }
        }
    }

    private fun createDniState(side: String) =
        DniReaderState(
            title = getStringResource(if (side == "FRONT") R.string.pep_form_scan_dni_title else R.string.pep_form_scan_dni__back_title),
            takePhotoLabel = getStringResource(R.string.pep_form_scan_dni_take_photo),
            readingType = side,
            enabledAction = true,
            takePhotoAction = ::onTakenPhoto,
            onPhotoSavedAction = ::onSavedPhotoSuccess,
            backAction = ::onBackAction,
        )

    /**
     * The front parameter becomes readingType, which isFrontSide reads back on later steps.
     */
    private fun createCameraState(front: String, file: File, croppedUrl: String, crop: CropImageData) =
        DniCaptureState(
            width = crop.rectWidth,
            height = crop.rectHeight,
            croppedImgPath = croppedUrl,
            takePhotoAgainLabel = getStringResource(R.string.pep_form_scan_dni_take_again_photo),
            continueLabel = getStringResource(R.string.continuar),
            imgFile = file,
            readingType = front,
            hideCamera = ::hideCamera,
            takePhotoAgainAction = ::takePhotoAgain,
            continueAction = ::nextAction,
        )

    private fun hideCamera() {
        _viewState.value = _viewState.value.copy(showCamera = false)
    }

    private fun onSavedPhotoSuccess(cropData: CropImageData, file: File) {
        lastCropData = cropData
        // The state is still this side's DniReaderState here, so the file path and URL are stored
        // under the side just photographed.
        val side = if (isFrontSide()) "FRONT" else "BACK"
        // The URL reaches imgPath only if the state is a DniCaptureState of the same side when the
        // callback runs; captureUrls is updated either way.
        useCase.readDniFromImage(file, cropData) { url, err ->
            if (url != null) captureUrls[side] = url as String
            onSaveResult(if (isFrontSide() == (side == "FRONT")) url else null, err)
        }
        // The path is stored so onBackAction can rebuild this side's preview; the new preview
        // starts with an empty URL that onSaveResult may fill in.
        filePaths[side] = file.absolutePath
        _viewState.value = _viewState.value.copy(
            state = createCameraState(
                file = file,
                croppedUrl = "",
                crop = cropData,
                front = side,
            ),
        )
    }

    /**
     * Marks the reader's action disabled until a fresh reader state, created with enabledAction
     * true, replaces it.
     */
    private fun onTakenPhoto() {
        val event = if (isFrontSide()) "transfer_form_take_photo_front" else "transfer_form_take_photo_back"
        sendEvent(event)
        val current = _viewState.value.state
        if (current is DniReaderState) {
            _viewState.value = _viewState.value.copy(state = current.copy(enabledAction = false))
        }
    }

    /**
     * The side is read again from the current state; the caller passes a null url when that side
     * differs, so a URL never lands under the other side's key. Only a preview state gets
     * croppedImgPath.
     */
    private fun onSaveResult(url: String?, err: Throwable?) {
        if (url != null) {
            val current = _viewState.value.state
            val side = if (isFrontSide()) "FRONT" else "BACK"
            captureUrls[side] = url
            if (current is DniCaptureState) {
                _viewState.value = _viewState.value.copy(state = current.copy(croppedImgPath = url))
            }
        }
        // Reached whether or not a url arrived, with err possibly null.
        LogUtils2.logException(err)
    }

    /**
     * Replaces the flow on each call, so the presenter starts again at the FRONT reader and the
     * view receives the new flow.
     */
    override fun onStart() {
        val initialState = DniState(state = createDniState(side = "FRONT"))
        uiState = initialState
        _viewState = MutableStateFlow(initialState)
        view?.showDniCapture(_viewState.asStateFlow())
    }

    /**
     * Registered on resume and cleared when the view is destroyed.
     */
    override fun onResume() {
        flowManager.setStepHandler(this)
    }

    override fun onDestroyView2() {
        flowManager.setStepHandler(null)
    }

    /**
     * Both branches return false; on a reader state the back action also runs, so on the BACK
     * reader this switches to the FRONT preview.
     */
    override fun isActive() =
        when (_viewState.value.state) {
            is DniReaderState -> {
                onBackAction()
                false
            }
            else -> false
        }
}
