/*
 * Presenter for the add-vehicle form. Brand, model, type and displacement are chosen in a cascade:
 * each selection clears the fields below it, maps the chosen name back to an id through the
 * matching raw list, and asks the use case for the next list, whose names feed the next picker. A
 * camera or gallery picture is kept as a file path and Base64-encoded only at submit. After each
 * change that can affect it, the submit button's colour and enabled state are recomputed from the
 * view fields and the plate check. onStart wires the listeners and loads brands; onHostDestroyed
 * detaches the picture-manager listener.
 */
package app.ui.screens

import abm.presenter.PaymentView
import abm.presenter.ViewListener
import android.app.Activity
import android.os.Parcelable
import app.arguments.Arguments
import app.booking.model.VehicleMotorVM
import app.carsearch.CarFeatureSearchWrapper
import app.dialogs.ActionsBottomSheet
import app.dialogs.MotorSearchDialog
import app.listing.ExtraKeys
import app.permission.PermissionsManager
import app.player.trackEvent
import audio.SoundManager
import com.alretia.data.model.abm.domain.AbmNewVehicleRq
import com.alretia.data.model.boxes.domain.vehicle.BoxesGenericResponseDM
import com.alretia.data.model.boxes.domain.vehicle.VehicleBrandDM
import com.alretia.data.model.boxes.domain.vehicle.VehicleDisplacementDM
import com.alretia.data.model.boxes.domain.vehicle.VehicleModelDM
import com.alretia.data.model.boxes.domain.vehicle.VehicleTypeDM
import com.alretia.jpm.R
import com.alretia.jpm.domain.boxes.VehicleAbmUseCase
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.ImagePickerHelper
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.PlateValidator
import com.alretia.jpm.utils.RxUtils
import java.util.Calendar
import javax.inject.Inject
import vehicleadd.VehicleAddView

class AddVehiclePresenter @Inject constructor(
    private val useCase: VehicleAbmUseCase,
    private val pictureManager: PaymentView,
    private val permissionsManager: PermissionsManager,
    private val soundManager: SoundManager
) : BasePresenter<VehicleAddView>(), ActionsBottomSheet.ActionsListener, ViewListener, MotorSearchDialog.MotorSelectionListener2 {

    /**
     * Set from the camera's output or from a crop result, cleared by confirmDeletePicture, and
     * read when cropping and at submit; null means the request carries no picture.
     */
    private var picturePath: String? = null
    /**
     * Written only by validateLicensePlate and required by isFormValid, so the form stays invalid
     * until the plate listener has fired with a plate that passes the check.
     */
    private var plateValid = false

    /**
     * Each id starts empty and is set only when a selected name matches an entry in its raw list;
     * buildRequest sends whatever value is held at submit.
     */
    private var brandId: String = ""
    private var modelId: String = ""
    private var typeId: String = ""
    private var motorId: String = ""

    /**
     * Each raw list is cleared and refilled on every successful load, and name-to-id lookups
     * search these lists.
     */
    private val typesRaw = ArrayList<VehicleTypeDM>()
    private val brandsRaw = ArrayList<VehicleBrandDM>()
    private val modelsRaw = ArrayList<VehicleModelDM>()
    private val motorsRaw = ArrayList<Any?>()
    private val displacementsRaw = ArrayList<VehicleDisplacementDM>()

    /**
     * These same list instances are handed to the picker wrappers and refilled in place, so a
     * picker opened later shows the latest load. Being built by map, each keeps its raw list's
     * order.
     */
    private val displacementNames = ArrayList<String>()
    private val typeNames = ArrayList<String>()
    private val brandNames = ArrayList<String>()
    private val modelNames = ArrayList<String>()

    /**
     * The plate listener is set before any typing can be validated; loadBrands runs last so the
     * brand picker has data.
     */
    override fun onStart() {
        view?.setPlateListener(::validateLicensePlate)
        // Paired with onHostDestroyed, which clears this listener so no callbacks reach the
        // presenter after its host is destroyed.
        pictureManager.setListener(this)
        openPlateScanner()
        loadBrands()
    }

    override fun onViewClicked(viewId: Int) {
        val self = this

        // The numbers given to openPicker are request codes that onActivityResult uses to route
        // the chosen value back to the right field.
        when (viewId) {
            R.id.etModelYear -> showModelYearPicker()
            R.id.etBrand -> openPicker(100, buildBrandPicker())
            R.id.etModel -> openPicker(200, buildModelPicker())
            R.id.etType -> openPicker(300, buildTypePicker())
            R.id.etCc -> openPicker(400, buildDisplacementPicker())
            // Passes the list filled by loadMotors, which stays empty until a type has been chosen
            // and its displacements have loaded.
            R.id.etMotor -> view?.showMotorSelector(motorsRaw as List<Parcelable>, self)
            R.id.ibAddPicture -> showPictureOptions()
            R.id.btnAdd -> submit()
            R.id.ibModifyPicture -> modifyPicture()
            R.id.ibBack -> view?.pressBack()
        }
    }

    /**
     * From the picture actions sheet: the secondary action goes to the camera, the tertiary action
     * to storage and the primary action to deleting the picture.
     */
    override fun onSecondaryAction() {
        requestCameraPermission()
    }

    override fun onTertiaryAction() {
        requestStoragePermission()
    }

    override fun onPrimaryAction() {
        askDeletePicture()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, arguments: Arguments?) {
        // A cancelled or failed picker result leaves every field and id unchanged.
        if (resultCode != Activity.RESULT_OK) return

        // The value is null only when arguments is null. A missing key gives an empty string,
        // which still reaches the selection handler but matches no name, so no id is set and
        // nothing is loaded.
        val value = arguments?.getString(ExtraKeys.selectedValueKey(), "")

        // These request codes must match the ones passed to openPicker for each field in
        // onViewClicked.
        when (requestCode) {
            100 -> if (value != null) {
                onBrandSelected(value)
            }
            200 -> if (value != null) {
                onModelSelected(value)
            }
            300 -> if (value != null) {
                onTypeSelected(value)
            }
            400 -> if (value != null) {
                onDisplacementSelected(value)
            }
        }
    }

    override fun onHostDestroyed() {
        pictureManager.setListener(null)
    }

    /**
     * Crops the picture at the current path; with no path nothing happens.
     */
    override fun onItemClick(arguments: Arguments?) {
        val path = picturePath
        view?.let { view ->
            if (path != null) {
                ImagePickerHelper.cropImage(view, path)
            }
        }
    }

    override fun onItemRemoved(arguments: Arguments?) {
        val parsedArgs = arguments
        if (parsedArgs != null && view is VehicleAddView) {
            ImagePickerHelper.cropPickedImage(view as VehicleAddView, parsedArgs)
        }
    }

    /**
     * Hides the add-picture button and shows refreshing, then stores the crop output path when one
     * is returned.
     */
    override fun onItemSelected(arguments: Arguments?) {
        setMotorEnabled(false)
        picturePath = ImagePickerHelper.getCropOutputPath(arguments)?.also { path ->
            view?.showError(path)
        }
    }

    /**
     * The motor id comes straight from the selection, so unlike the other fields it needs no name
     * lookup.
     */
    override fun onMotorSelected(motor: VehicleMotorVM) {
        motorId = motor.motorId
        view?.setMotor(motor.motorName, true)
        updateSubmitColor(isFormValid())
    }

    private fun openPicker(requestCode: Int, data: CarFeatureSearchWrapper) {
        helper?.openCarFeatureSearch(requestCode, data)
    }

    private fun openPlateScanner() {
        view?.let { view ->
            view.setDeleteVisible(false)
            view.setPictureListener(this)
        }
    }

    /**
     * The action runs only when the permission is already granted. Otherwise this call only
     * requests it, under the given request code, and does not run the action.
     */
    private fun checkPermission(permission: String, requestCode: Int, function: () -> Unit) {
        view?.let { view ->
            if (!permissionsManager.hasPermission(view, permission)) {
                permissionsManager.requestPermission(view, requestCode, permission)
            } else {
                function.invoke()
            }
        }
    }

    /**
     * Keeps the string form of what openCamera returns as the picture path for later cropping and
     * encoding.
     */
    private fun requestCameraPermission() {
        checkPermission("CAMERA123", 1) {
            view?.let { view ->
                picturePath = ImagePickerHelper.openCamera(view).toString()
            }
        }
    }

    private fun requestStoragePermission() {
        checkPermission("WRITE_EXTERNAL_STORAGE123", 2) {
            view?.hideKeyboard()
        }
    }

    private fun loadBrands() {
        view?.refreshView()
        // The result list is cast to the brand type before it reaches onBrandsLoaded.
        useCase.fetchVehicleBrands { brands, error ->
            onBrandsLoaded(brands as List<VehicleBrandDM>?, error)
        }
    }

    /**
     * Both the list and the error are checked independently: a non-null list is stored and a
     * non-null error is logged.
     */
    private fun onBrandsLoaded(list: List<VehicleBrandDM>?, error: Throwable?) {
        view?.dismissDialogs()
        list?.let(::storeBrands)
        error?.let(::handleError)
    }

    private fun storeBrands(list: List<VehicleBrandDM>) {
        brandsRaw.clear()
        brandsRaw.addAll(list)

        replaceList(brandNames, brandsRaw.toBrandNames())
    }

    /**
     * Choosing a brand blanks model, type, cc and motor, so the form cannot be valid and submit is
     * greyed until those are filled again.
     */
    private fun onBrandSelected(selection: String) {

        view?.let { view ->
            view.setBrand(selection, true)
            view.setModel("", true)
            view.setType("", false)
            view.setCc("", false)
            view.setMotor("", false)
            setBrandModelErrors(showErrors = false)
            updateSubmitColor(isFormValid = false)
        }

        // Names are matched by exact equality and the first match wins; a name with no match
        // leaves brandId unchanged and loads no models.
        findBrandId(selection)?.let { id ->
            brandId = id
            loadModels(id)
        }
    }

    private fun loadModels(selectedBrandId: String) {
        view?.refreshView()
        useCase.fetchModels(selectedBrandId) { list, error ->
            onModelsLoaded(list as List<VehicleModelDM>?, error)
        }
    }

    private fun setBrandModelErrors(showErrors: Boolean) {
        view?.let { view ->
            view.setCc("", showErrors)
            view.setMotor("", showErrors)
        }
    }

    private fun onModelsLoaded(list: List<VehicleModelDM>?, error: Throwable?) {
        view?.dismissDialogs()
        list?.let(::storeModels)
        error?.let(::handleError)
    }

    private fun storeModels(list: List<VehicleModelDM>) {
        modelsRaw.clear()
        modelsRaw.addAll(list)

        replaceList(modelNames, modelsRaw.toModelNames())
    }

    /**
     * Blanks type, cc and motor below the chosen model, then looks up the model id and loads that
     * model's types.
     */
    private fun onModelSelected(selection: String) {

        view?.let { view ->
            view.setModel(selection, true)
            view.setType("", true)
            view.setCc("", false)
            view.setMotor("", false)
        }

        updateSubmitColor(isFormValid = false)
        setBrandModelErrors(showErrors = false)

        findModelId(selection)?.let { id ->
            modelId = id
            loadTypes(id)
        }
    }

    private fun loadTypes(selectedModelId: String) {
        view?.refreshView()
        useCase.fetchVersions(selectedModelId) { list, error ->
            onTypesLoaded(list as List<VehicleTypeDM>?, error)
        }
    }

    private fun onTypesLoaded(list: List<VehicleTypeDM>?, error: Throwable?) {
        view?.dismissDialogs()
        list?.let(::storeTypes)
        error?.let(::handleError)
    }

    private fun storeTypes(list: List<VehicleTypeDM>) {
        typesRaw.clear()
        typesRaw.addAll(list)

        replaceList(typeNames, typesRaw.toTypeNames())
    }

    /**
     * Unlike the brand and model handlers, this clears cc and motor with the flag set to true.
     */
    private fun onTypeSelected(selection: String) {

        view?.setType(selection, true)
        updateSubmitColor(isFormValid = false)
        setBrandModelErrors(showErrors = true)

        findTypeId(selection)?.let { id ->
            typeId = id
            loadDisplacements(id)
        }
    }

    private fun loadDisplacements(selectedTypeId: String) {
        view?.refreshView()
        // The type id is passed through to the callback so that motors are loaded for the type
        // that produced these displacements.
        useCase.fetchVehicleVariants(selectedTypeId) { list, error ->
            onDisplacementsLoaded(selectedTypeId, list as List<VehicleDisplacementDM>?, error)
        }
    }

    private fun onDisplacementsLoaded(typeId: String, list: List<VehicleDisplacementDM>?, error: Throwable?) {
        view?.dismissDialogs()
        list?.let { storeDisplacements(it, typeId) }
        error?.let(::handleError)
    }

    /**
     * Motors load only after a successful displacement load; if that load fails, motorsRaw keeps
     * its previous contents.
     */
    private fun storeDisplacements(list: List<VehicleDisplacementDM>, typeId: String) {
        displacementsRaw.clear()
        displacementsRaw.addAll(list)

        replaceList(displacementNames, displacementsRaw.toDisplacementNames())

        loadMotors(typeId)
    }

    /**
     * A displacement has no id: the text placed in the cc field is parsed at submit.
     */
    private fun onDisplacementSelected(selection: String) {
        view?.setCc(selection, true)
        updateSubmitColor(isFormValid())
    }

    private fun loadMotors(modelId: String) {
        view?.refreshView()
        // Called from storeDisplacements, so the id passed in here is a type id.
        useCase.fetchModelList(modelId) { list, error ->
            onMotorsLoaded(list as List<Any?>?, error)
        }
    }

    private fun onMotorsLoaded(list: List<Any?>?, error: Throwable?) {
        view?.dismissDialogs()
        list?.let(::storeMotors)
        error?.let(::handleError)
    }

    private fun storeMotors(list: List<Any?>) {
        motorsRaw.clear()
        motorsRaw.addAll(list)
    }

    private fun findBrandId(name: String?): String? {
        return brandsRaw.firstByOrNull(VehicleBrandDM::brandName, name)?.brandId
    }

    private fun findModelId(name: String?): String? {
        return modelsRaw.firstByOrNull(VehicleModelDM::model, name)?.modelId
    }

    private fun findTypeId(name: String?): String? {
        return typesRaw.firstByOrNull(VehicleTypeDM::type, name)?.typeId
    }

    /**
     * Requires every field to be non-blank and the plate to be valid; with no view it returns
     * false. The title field holds the model year, which updateModelYear writes there.
     */
    private fun isFormValid(): Boolean = view?.let { v ->
        v.getBrand().isNotBlank() &&
            v.getTitle().isNotBlank() &&
            v.getType().isNotBlank() &&
            v.getMotor().isNotBlank() &&
            v.getCc().isNotBlank() &&
            v.getModelYear().isNotBlank() &&
            v.getPlate().isNotBlank() &&
            plateValid
    } ?: false

    /**
     * One flag drives both the colour (aquamarine when valid, grey otherwise) and the second
     * argument passed to the view.
     */
    private fun updateSubmitColor(isFormValid: Boolean) = view?.setColorBackground(
        if (isFormValid) R.color.aquamarine else R.color.gray_middle_payments,
        isFormValid
    )

    private fun validateLicensePlate(plate: String) {
        plateValid = PlateValidator.INSTANCE.isValidPlate(plate)
        updateSubmitColor(isFormValid())
    }

    /**
     * Sends the request whenever a view exists; buildRequest returns null only when there is none,
     * and nothing here checks isFormValid first.
     */
    private fun submit() {
        buildRequest()?.let { abmNewVehicleRq ->
            view?.refreshView()
            useCase.createVehicle(abmNewVehicleRq) { response, error ->
                onVehicleAdded(response as BoxesGenericResponseDM?, error)
            }
        }
    }

    /**
     * The cc text must parse as a float: "1600" gives 1600.0, while blank or non-numeric text
     * makes toFloat throw before any request is sent. The plate goes through normalizePlate.
     */
    private fun buildRequest(): AbmNewVehicleRq? {
        return view?.let { view ->
            AbmNewVehicleRq(
                picture = encodePictureBase64(),
                brand_id = brandId,
                model_id = modelId,
                model_year = view.getModelYear(),
                type_id = typeId,
                motor = motorId,
                gnc = view.isEnabled(),
                license_plate = view.getPlate().normalizePlate(),
                displacement = view.getCc().toFloat()
            )
        }
    }

    private fun onVehicleAdded(response: BoxesGenericResponseDM?, error: Throwable?) {
        view?.dismissDialogs()

        // On success the event records brand, title and plate, then a sound plays and is released
        // one second later. The entrance animation ends in successAnimationEnded, which hides
        // loading and goes back.
        if (response != null) {
            trackEvent(
                "agregar_vehiculo_ok",
                mapOf(
                    "marca" to (view as VehicleAddView).getBrand(),
                    "modelo" to (view as VehicleAddView).getTitle(),
                    "patente" to (view as VehicleAddView).getPlate()
                )
            )
            view?.let { view ->
                soundManager.load(R.raw.transaction_sound)
                soundManager.play()
                RxUtils.scheduleSeconds(1) {
                    soundManager.release()
                }
                view.playEntranceAnimation(::successAnimationEnded)
            }
        }
        error?.let(::handleError)
    }

    private fun modifyPicture() = view?.let { view ->
        view.setDeleteVisible(true)
        view.showGallery()
    }

    private fun successAnimationEnded() {
        pictureManager.hideLoading()
        view?.pressBack()
    }

    /**
     * The chosen year is written into the title field, which is what isFormValid and buildRequest
     * read as the model year.
     */
    private fun updateModelYear(modelYear: String) {
        view?.let { view ->
            view.setTitle(modelYear)
        }
        updateSubmitColor(isFormValid())
    }

    /**
     * If the current year is Y, the picker receives Y + 1 and Y - 100 as its bounds and reports
     * the pick to updateModelYear.
     */
    private fun showModelYearPicker() {
        view?.showNumberPicker(
            Calendar.getInstance().get(Calendar.YEAR) + 1,
            Calendar.getInstance().get(Calendar.YEAR) - 100,
            ::updateModelYear
        )
    }

    /**
     * Opens the gallery with the delete option hidden, whereas modifyPicture shows it.
     */
    private fun showPictureOptions() {
        val view = view as VehicleAddView
        view.setDeleteVisible(false)
        view.showGallery()
    }

    /**
     * Returns null when there is no path or when the bitmap cannot be loaded from it; in both
     * cases the request has no picture.
     */
    private fun encodePictureBase64(): String? {
        val path = picturePath
        return if (path != null) {
            ImagePickerHelper.loadBitmap(navigator, path)?.let(ImagePickerHelper::bitmapToBase64)
        } else {
            null
        }
    }

    /**
     * Clears the path and image and shows the add-picture button again, undoing what
     * onItemSelected did.
     */
    private fun confirmDeletePicture() {
        picturePath = null
        setMotorEnabled(true)
        view?.setImage(null)
    }

    private fun askDeletePicture() {
        pictureManager.showConfirmation(
            R.string.dialog_confirm_delete_car_picture,
            ::confirmDeletePicture
        )
    }

    /**
     * true shows the add-picture button and stops refreshing; false does the opposite.
     */
    private fun setMotorEnabled(enabled: Boolean) {
        view?.let { view ->
            view.setAddPictureVisible(enabled)
            view.setRefreshing(!enabled)
        }
    }

    private fun handleError(error: Throwable) {
        LogUtils2.logException(error)
    }

    private fun buildDisplacementPicker(): CarFeatureSearchWrapper {
        return CarFeatureSearchWrapper(
            R.string.add_vehicle,
            R.string.hint_cilindrada,
            R.string.car_feature_search_hint_cil,
            R.string.car_feature_search_empty_cil,
            displacementNames
        )
    }

    private fun buildTypePicker(): CarFeatureSearchWrapper {
        return CarFeatureSearchWrapper(
            R.string.add_vehicle,
            R.string.hint_type,
            R.string.car_feature_search_hint_type,
            R.string.car_feature_search_empty_type,
            typeNames
        )
    }

    private fun buildModelPicker(): CarFeatureSearchWrapper {
        return CarFeatureSearchWrapper(
            R.string.add_vehicle,
            R.string.hint_model,
            R.string.car_feature_search_hint_model,
            R.string.car_feature_search_empty_model,
            modelNames
        )
    }

    private fun buildBrandPicker(): CarFeatureSearchWrapper {
        return CarFeatureSearchWrapper(
            R.string.add_vehicle,
            R.string.hint_brand,
            R.string.car_feature_search_hint_brand,
            R.string.car_feature_search_empty_brand,
            brandNames
        )
    }

    /**
     * Clears and refills the target in place rather than replacing it, so any holder of the same
     * list sees the new contents.
     */
    private fun <T> replaceList(target: MutableList<T>, source: List<T>) {
        target.clear()
        target.addAll(source)
    }

    private fun List<VehicleDisplacementDM>.toDisplacementNames(): List<String> = map { it.displacement.toString() }

    private fun List<VehicleBrandDM>.toBrandNames(): List<String> = map { it.brandName }

    private fun List<VehicleModelDM>.toModelNames(): List<String> = map { it.model }

    private fun List<VehicleTypeDM>.toTypeNames(): List<String> = map { it.type }

    /**
     * Trims, then removes all spaces: " AB 12 CD " becomes "AB12CD"; null stays null.
     */
    private fun String?.normalizePlate(): String? = this?.trim()?.replace(" ", "")

    /**
     * Returns the first element whose selected property equals value; with a null value it matches
     * an element whose property is null.
     */
    private inline fun <T> List<T>.firstByOrNull(selector: (T) -> String?, value: String?): T? = firstOrNull { selector(it) == value }
}
