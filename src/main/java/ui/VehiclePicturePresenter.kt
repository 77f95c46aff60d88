/*
 * Manages the picture of one vehicle. onStart reads the vehicle from the view's navigation
 * arguments, binds the view and registers this presenter with the manager. Clicks and manager
 * callbacks then lead to the camera, the gallery, cropping, upload or delete. Two fields carry
 * state between these steps: vehicle, and picturePath, which camera capture and crop output set
 * and a confirmed delete clears. Upload and delete need the vehicle's license plate and go through
 * the use case, whose results update the progress, button and picture visibility on the view.
 */
package ui

import abm.presenter.ViewListener
import app.dialogs.ActionsBottomSheet.ActionsListener
import abm.presenter.PaymentView
import app.arguments.Arguments
import app.dialogs.ActionsBottomSheet
import app.permission.PermissionsManager
import com.alretia.data.model.abm.domain.AbmDetailUpdateRq
import com.alretia.data.model.abm.domain.AbmVehicleDM
import com.alretia.data.model.boxes.domain.vehicle.BoxesGenericResponseDM
import com.alretia.jpm.R
import com.alretia.jpm.domain.boxes.VehicleAbmUseCase
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.ImagePickerHelper
import com.alretia.jpm.utils.LogUtils2
import javax.inject.Inject

class VehiclePicturePresenter @Inject constructor(
    private val useCase: VehicleAbmUseCase,
    private val manager: PaymentView,
    private val permissions: PermissionsManager
) : BasePresenter<ProfileView>(), ViewListener, ActionsListener {

    /**
     * Set only by loadVehiclePicture when the arguments hold a vehicle, and read by
     * sendDeletePictureRq and uploadPicture, so those calls depend on onStart having found one;
     * otherwise the access throws UninitializedPropertyAccessException.
     */
    private lateinit var vehicle: AbmVehicleDM
    /**
     * Path of the picture in work: the camera target as a string, then the crop output, and null
     * after a confirmed delete.
     */
    private var picturePath: String? = null

    /**
     * true shows progress and disables the button; false hides progress and enables it.
     */
    private fun setPictureState(loading: Boolean) {
        view?.apply {
            setProgressVisible(loading)
            setButtonEnabled(!loading)
        }
    }

    /**
     * Yields null when no path is set or the bitmap can't be loaded, and then uploadPicture sends
     * nothing.
     */
    private fun encodePicture(): String? {
        return picturePath?.let {
            ImagePickerHelper.loadBitmap(navigator, it)?.let { bitmap ->
                ImagePickerHelper.bitmapToBase64(bitmap)
            }
        }
    }

    private fun handleError(throwable: Throwable) {
        view?.dismissDialogs()
        LogUtils2.logException(throwable)
    }

    private fun openCamera() {
        view?.apply {
            // With permission, the camera opens and its returned target becomes picturePath.
            // Without it, a request goes out with code 1, and onRequestPermissionsResult calls
            // this method again once that request is granted.
            if (permissions.hasPermission(this, CAMERA)) {
                picturePath = ImagePickerHelper.openCamera(this).toString()
            } else {
                permissions.requestPermission(this, PERMISSION_REQUEST_CAMERA, CAMERA)
            }
        }
    }

    private fun openGallery() {
        view?.apply {
            if (permissions.hasPermission(this, WRITE_EXTERNAL_STORAGE)) {
                showEmpty()
            } else {
                permissions.requestPermission(
                    this,
                    PERMISSION_REQUEST_GALLERY, WRITE_EXTERNAL_STORAGE
                )
            }
        }
    }

    private fun loadVehiclePicture(data: AbmVehicleDM) {
        view?.apply {
            vehicle = data
            // A null or blank picture leaves the view untouched, though vehicle is still stored
            // above.
            data.picture?.takeIf { it.isNotBlank() }?.let { path ->
                showMessage(path)
                setPictureState(false)
                setVisible(true)
            }
        }
    }

    /**
     * Runs only from the delete success callback, so the local path is dropped after the server
     * has accepted the delete.
     */
    private fun processDeletePicture() {
        picturePath = null
        manager.hideLoading()
        manager.showStep(R.string.abm_toast_delete_picture)
        setPictureState(true)
        view?.apply {
            dismissDialogs()
            setIcon(null)
            setVisible(false)
        }
    }

    private fun handleUploadSuccess(data: BoxesGenericResponseDM) {
        // A response counts as success only when error is 0. Any other code leaves loading showing
        // and shows no picture, for example error 3.
        if (data.isSuccess()) {
            manager.hideLoading()
            setPictureState(false)
            picturePath?.let { view?.showMessage(it) }
        }
    }

    private fun readVehicleArgument() {
        view?.apply {
            navigationEvents?.let { arguments ->
                arguments.getSerializable(VEHICLE)?.let {
                    loadVehiclePicture(it as AbmVehicleDM)
                }
            }
        }
    }

    private fun sendDeletePictureRq() {
        view?.refreshView()
        // With a null plate no request is made, though the view has already been refreshed.
        vehicle.licensePlate?.let {
            useCase.deleteVehiclePicture(
                AbmDetailUpdateRq(it),
                onSuccess = {
                    processDeletePicture()
                },
            ) {
                handleError(it)
            }
        }
    }

    private fun uploadPicture() {
        view?.refreshView()
        vehicle.licensePlate?.let { licensePlate ->
            encodePicture()?.let { image ->
                val request =
                    AbmDetailUpdateRq(
                        plate = licensePlate,
                        picture = image,
                    )
                // The raw result is cast to the nullable response type. Data and error both go to
                // onUploadResult, which handles whichever of them is non-null.
                useCase.updateVehiclePicture(request) { data, error -> onUploadResult(data as BoxesGenericResponseDM?, error) }
            }
        }
    }

    private fun onUploadResult(data: BoxesGenericResponseDM?, throwable: Throwable?) {
        view?.dismissDialogs()
        data?.let {
            handleUploadSuccess(it)
            view?.setVisible(true)
        }
        throwable?.let {
            handleError(it)
        }
    }

    private fun bindView() {
        view?.apply {
            setRefreshing(false)
            showState(this@VehiclePicturePresenter)
        }
    }

    private fun toggleEditMode(enabled: Boolean) {
        view?.apply {
            setRefreshing(enabled)
            hideDialog()
        }
    }

    private fun BoxesGenericResponseDM.isSuccess() = error == 0

    /**
     * Crops the current picture, and does nothing while picturePath is null.
     */
    override fun onItemClick(param: Arguments?) {
        view?.apply {
            picturePath?.let {
                ImagePickerHelper.cropImage(this, it)
            }
        }
    }

    override fun onPrimaryAction() {
        manager.showConfirmation(
            R.string.abm_vehicle_detail_dialog_delete_picture,
            {
                sendDeletePictureRq()
            },
        )
    }

    /**
     * The bundle from the manager is passed to the picker to crop the picked image; a null param
     * does nothing.
     */
    override fun onItemRemoved(param: Arguments?) {
        view?.apply {
            param?.let { bundle ->
                ImagePickerHelper.cropPickedImage(this, bundle)
            }
        }
    }

    override fun onTertiaryAction() {
        openGallery()
    }

    override fun onViewClicked(id: Int) {
        when (id) {
            R.id.btn_take_picture -> openCamera()
            R.id.btn_open_gallery -> openGallery()
            R.id.ibAddPicture -> toggleEditMode(false)
            R.id.ibModifyPicture -> toggleEditMode(true)
            // Same confirmation as onPrimaryAction; the delete request is sent only after the user
            // confirms.
            R.id.btn_delete_image -> manager.showConfirmation(
                R.string.abm_vehicle_detail_dialog_delete_picture,
                {
                    sendDeletePictureRq()
                },
            )
            R.id.ibBack -> view?.pressBack()
        }
    }

    override fun onStart() {
        readVehicleArgument()
        bindView()
        // The listener is registered here and removed in onHostDestroyed, so the manager only calls
        // back while started.
        manager.setListener(this)
    }

    override fun onHostDestroyed() {
        manager.setListener(null)
    }

    override fun onSecondaryAction() {
        openCamera()
    }

    override fun onItemSelected(param: Arguments?) {
        // The crop output replaces the path and is uploaded at once, so every crop result triggers
        // one upload attempt.
        picturePath = ImagePickerHelper.getCropOutputPath(param)
        uploadPicture()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>?,
        grantResults: IntArray?,
    ) {
        // Only the first grant result is checked. On grant, the action matching the request code
        // is retried; other codes are ignored.
        if (this.permissions.isGranted(grantResults, 0)) {
            when (requestCode) {
                PERMISSION_REQUEST_CAMERA -> openCamera()
                PERMISSION_REQUEST_GALLERY -> openGallery()
            }
        }
    }

    companion object {

        /**
         * These codes come back in onRequestPermissionsResult to choose between retrying the
         * camera and the gallery.
         */
        private const val PERMISSION_REQUEST_CAMERA = 1
        private const val PERMISSION_REQUEST_GALLERY = 2

        // Permission keys understood by PermissionsManager
        private const val CAMERA = "CAMERA123"
        private const val WRITE_EXTERNAL_STORAGE = "WRITE_EXTERNAL_STORAGE123"

        /**
         * Key under which the navigation arguments carry the serialized vehicle that
         * readVehicleArgument casts to AbmVehicleDM.
         */
        private const val VEHICLE = "VEHICLE"
    }
}
