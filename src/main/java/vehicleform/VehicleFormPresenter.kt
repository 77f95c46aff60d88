/*
 * Presents a vehicle-entry form where each choice narrows the next: brand, then model, then type,
 * then displacement and motor, each list fetched through the use case using the id of the choice
 * stored before it in boxesDataHolder. Lists are opened lazily: a tap uses the cached names, or
 * fetches first and opens the picker in the success callback. Picks come back from a search screen
 * as a name, routed by request code and matched back to the domain object. A failed fetch records
 * a retry that the connectivity observer runs once the network returns. The continue button
 * follows hasRequiredFields after every change.
 */
package vehicleform

import app.arguments.ArgumentsBuilder
import app.boxes.booking.BoxesAppointmentForm
import app.carsearch.CarFeatureSearchWrapper
import com.alretia.data.model.boxes.domain.vehicle.VehicleBrandDM
import com.alretia.data.model.boxes.domain.vehicle.VehicleDisplacementDM
import com.alretia.data.model.boxes.domain.vehicle.VehicleModelDM
import com.alretia.data.model.boxes.domain.vehicle.VehicleTypeDM
import com.alretia.jpm.R
import com.alretia.jpm.domain.boxes.VehicleAbmUseCase
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.PlateValidator
import com.alretia.jpm.utils.logException
import app.model.fieldstate.DefaultFieldState
import app.build.FeatureFlag
import app.listing.ExtraKeys
import app.livedata.LiveDataBridge
import app.booking.model.VehicleMotorVM
import app.session3.NavResult
import app.player.hasPreference
import app.player.isPlaying
import app.player.openScreen
import app.player.trackEvent
import app.network2.ConnectivityChecker
import java.util.Calendar
import javax.inject.Inject

/**
 * boxesDataHolder is the shared form state: it holds the chosen domain objects, whose ids drive
 * each fetch, and it is what onStart reads back to refill the view.
 */
class VehicleFormPresenter @Inject constructor(
    private val useCase: VehicleAbmUseCase,
    private val networkUtils: ConnectivityChecker,
    private val boxesDataHolder: BoxesAppointmentForm
) : BasePresenter<VehicleFormView>(), VehicleForm {

    /**
     * Each domain list is kept aligned with its name list below: the names feed the search screen,
     * and the picked name is matched back to an object in these lists.
     */
    private val brands = mutableListOf<VehicleBrandDM>()
    private val models = mutableListOf<VehicleModelDM>()
    private val types = mutableListOf<VehicleTypeDM>()
    private var motors = mutableListOf<VehicleMotorVM>()
    private val displacements = mutableListOf<VehicleDisplacementDM>()

    private val modelNames = mutableListOf<String>()
    private val brandNames = mutableListOf<String>()
    private val typeNames = mutableListOf<String>()
    private val displacementNames = mutableListOf<String>()

    /**
     * Set on every plate edit by setPatent and checked last in hasRequiredFields, so a non-blank
     * but invalid plate keeps continue disabled.
     */
    private var patentValid = false

    // Retry / error tracking
    private var retryHandler: (((() -> Unit)?) -> Unit)? = null
    /**
     * Set by setRetryAction when a fetch fails and cleared at the start of every load; only while
     * it is true does a reconnection run the stored retry.
     */
    private var loadFailed = false
    private var retryCallback: (() -> Unit)? = null

    init {
        setDomainBase(useCase)
    }

    override fun onStart() {
        // With no attached view nothing is observed or loaded.
        val activity = view ?: return

        // Observar conectividad
        @Suppress("UNCHECKED_CAST")
        activity.observeFlow(networkUtils.getNetworkInfo() as kotlinx.coroutines.flow.Flow<Boolean?>) { online: Boolean? ->
            val connected = online == true
            // The offline warning is shown or hidden only while the form is incomplete;
            // refreshContinueButton hides it once the form can continue.
            if (!hasRequiredFields()) {
                activity.showNetworkError(!connected)
            }
            // Runs the last failed loader again with the success callback it was given, so a tap
            // that failed offline finishes once the connection returns.
            if (connected && loadFailed) {
                retryHandler?.invoke(retryCallback)
            }
        }

        // Brands are fetched on every start, since the brand list is the head of the chain and has
        // no parent id to wait for.
        loadBrands()

        // Refills the view from the holder when a vehicle was already entered, so returning to
        // this screen shows the previous answers.
        if (boxesDataHolder.isVehicleComplete()) {
            boxesDataHolder.vehicleBrand?.let { activity.setBrand(it.brandName) }
            boxesDataHolder.vehicleModel?.let { activity.setModel(it.model) }
            boxesDataHolder.vehicleType?.let { activity.setType(it.type) }

            boxesDataHolder.vehicleFeature?.let { activity.setMotor(it.motorName) }
            boxesDataHolder.displacement?.let { activity.setCil(it.displacement.toString()) }

            if (boxesDataHolder.licensePlate.isNotBlank()) {
                activity.setPatent(boxesDataHolder.licensePlate)
            }

            activity.setYesNoChecked(boxesDataHolder.hybrid)
            activity.setYesNoEnabled(true)
        }
    }

    override fun onViewClicked(viewId: Int) {
        when (viewId) {
            R.id.btnContinue -> {
                proceedToNextScreen()
            }

            R.id.buttonBack -> {
                trackEvent(
                    this,
                    "pantalla_vista",
                    mapOf("screenName" to "boxes_back_create_vechicle")
                )
                view?.pressBack()
            }

            R.id.etBrand -> {
                launchSearch(REQUEST_BRAND, createBrandSearch())
            }

            R.id.etCil -> {
                // If no type has been chosen, loadDisplacement returns before fetching, so the
                // callback never runs and the tap opens nothing.
                if (displacementNames.isNotEmpty()) {
                    launchSearch(REQUEST_DISP, createDisplacementSearch())
                } else {
                    loadDisplacement {
                        launchSearch(REQUEST_DISP, createDisplacementSearch())
                    }
                }
            }

            R.id.etFechaModelo -> {
                val current = Calendar.getInstance()
                // For current year Y the picker spans Y-100 to Y+1, passed end first then start.
                val end = current.get(Calendar.YEAR) + 1
                val start = current.get(Calendar.YEAR) - 100
                view?.showYearPicker(end, start)
            }

            R.id.etModel -> {
                if (modelNames.isNotEmpty()) {
                    launchSearch(REQUEST_MODEL, createModelSearch())
                } else {
                    loadModels {
                        launchSearch(REQUEST_MODEL, createModelSearch())
                    }
                }
            }

            R.id.etMotor -> {
                // Motors use their own selector instead of the search screen; the result comes
                // back through setVehicleMotor.
                if (motors.isNotEmpty()) {
                    view?.showMotorSelector(motors)
                } else {
                    loadMotors {
                        view?.showMotorSelector(motors)
                    }
                }
            }

            R.id.etType -> {
                if (typeNames.isNotEmpty()) {
                    launchSearch(REQUEST_TYPE, createTypeSearch())
                } else {
                    loadVersion {
                        launchSearch(REQUEST_TYPE, createTypeSearch())
                    }
                }
            }

            R.id.rbYes -> {
                // The hybrid answer goes straight to the holder; the view's selected state is what
                // hasRequiredFields checks.
                boxesDataHolder.hybrid = true
                refreshContinueButton()
            }

            R.id.rbNo -> {
                boxesDataHolder.hybrid = false
                refreshContinueButton()
            }
        }
    }

    /**
     * Validates on every change without storing the plate; submitPatent is the step that writes it
     * to the holder.
     */
    override fun setPatent(patent: String?) {
        view?.clearPatentError()

        val isValid = PlateValidator.INSTANCE.isValidPlate(patent)
        patentValid = isValid

        refreshContinueButton()
    }

    override fun submitPatent(patent: String?) {
        if (PlateValidator.INSTANCE.isValidPlate(patent)) {
            view?.clearPatentError()
            boxesDataHolder.licensePlate = patent!!
        } else {
            view?.showPatentError(getNavigator().getString(R.string.error_patent))
        }
    }

    private fun refreshContinueButton() {
        val activity = view ?: return

        // When the form is complete, any offline warning is also cleared.
        val canContinue = hasRequiredFields()
        activity.setContinueEnabled(canContinue)

        if (canContinue) activity.showNetworkError(false)
    }

    /**
     * Reads the texts shown in the view rather than the holder, so a field counts as filled once
     * its text is set; with no view the form is never complete.
     */
    private fun hasRequiredFields(): Boolean {
        val activity = view ?: return false

        return activity.getBrand().isNotBlank()
                && activity.getModel().isNotBlank()
                && activity.getType().isNotBlank()
                && activity.getMotorText().isNotBlank()
                && activity.getCil().isNotBlank()
                && activity.getYear().isNotBlank()
                && activity.getPatent().isNotBlank()
                && activity.isYesNoSelected()
                && patentValid
    }

    override fun setYear(year: String) {
        boxesDataHolder.odometer = year
        view?.setYear(year)

        refreshContinueButton()
    }

    override fun setVehicleMotor(vehicleMotorVM: VehicleMotorVM) {
        boxesDataHolder.vehicleFeature = vehicleMotorVM
        refreshContinueButton()
    }

    /**
     * Keeps one retry slot, so a later failure replaces the loader and callback of an earlier one.
     */
    private fun setRetryAction(callback: (() -> Unit)?, retry: ((() -> Unit)?) -> Unit) {
        loadFailed = true
        retryCallback = callback
        retryHandler = retry
    }

    private fun loadBrands(onSuccess: (() -> Unit)? = null) {
        loadFailed = false
        view?.refreshView()
        useCase.fetchVehicleBrands { response, throwable -> onBrandsLoaded(onSuccess, response as List<VehicleBrandDM>?, throwable) }
    }

    private fun onBrandsLoaded(
        onSuccess: (() -> Unit)?,
        response: List<VehicleBrandDM>?,
        throwable: Throwable?
    ) {
        // Response and error are checked separately, so a call that delivers both stores the
        // brands and also records a retry.
        if (response != null) {
            storeBrands(response)
            onSuccess?.invoke()

        }

        if (throwable != null) {
            setRetryAction(onSuccess, ::loadBrands)
            throwable.logException()
        }

        view?.dismissDialogs()
    }

    private fun loadModels(onSuccess: (() -> Unit)? = null) {
        loadFailed = false
        // Without a chosen brand or brand id the method returns after clearing loadFailed, with no
        // fetch and no retry recorded.
        val brand = boxesDataHolder.vehicleBrand ?: return
        val brandId = brand.brandId ?: return
        view?.refreshView()
        useCase.fetchModels(brandId) { response, throwable ->
            onModelsLoaded(
                onSuccess,
                response as List<VehicleModelDM>?,
                throwable
            )
        }
    }

    private fun onModelsLoaded(
        onSuccess: (() -> Unit)?,
        response: List<VehicleModelDM>?,
        throwable: Throwable?
    ) {

        // Unlike the brand handler, a null response counts as failure even with no error, so a
        // retry is recorded and the null throwable is passed to logException.
        if (response != null && throwable == null) {
            storeModels(response)
            onSuccess?.invoke()
        } else {
            setRetryAction(onSuccess, ::loadModels)
            logException(throwable)
        }

        view?.dismissDialogs()
    }

    private fun loadVersion(onSuccess: (() -> Unit)? = null) {
        loadFailed = false
        val model = boxesDataHolder.vehicleModel ?: return
        val modelId = model.modelId ?: return
        view?.refreshView()
        useCase.fetchVersions(modelId) {
            response, throwable ->
            onTypesLoaded(
                onSuccess,
                response as List<VehicleTypeDM>?,
                throwable
            )
        }
    }

    private fun onTypesLoaded(
        onSuccess: (() -> Unit)?,
        response: List<VehicleTypeDM>?,
        throwable: Throwable?
    ) {

        if (response != null && throwable == null) {
            storeTypes(response)
            onSuccess?.invoke()
        } else {
            setRetryAction(onSuccess, ::loadVersion)
            logException(throwable)
        }

        view?.dismissDialogs()
    }

    /**
     * This loader neither calls refreshView nor is followed by dismissDialogs, and it reads the
     * type id the same way loadDisplacement does.
     */
    private fun loadMotors(onSuccess: (() -> Unit)? = null) {
        loadFailed = false
        val vehicle = boxesDataHolder.vehicleType ?: return
        val typeId = vehicle.typeId ?: return
        useCase.fetchModelList(typeId) {
            response, throwable ->
            onMotorsLoaded(
                onSuccess,
                response as List<VehicleMotorVM>?,
                throwable
            )
        }
    }

    private fun onMotorsLoaded(
        onSuccess: (() -> Unit)?,
        response: List<VehicleMotorVM>?,
        error: Throwable?
    ) {
        if (response != null) {
            // The field is repointed to the response list itself rather than copied into an
            // existing list.
            motors = response as MutableList<VehicleMotorVM>
            // When a callback exists its Unit result makes let return at once, skipping the error
            // branch; with no callback the method goes on to check the error.
            onSuccess?.invoke()?.let { return }
        }

        if (error != null) {
            setRetryAction(onSuccess, ::loadMotors)
            error.logException()
        }
    }

    private fun loadDisplacement(onSuccess: (() -> Unit)? = null) {
        loadFailed = false
        val version = boxesDataHolder.vehicleType ?: return
        val typeId = version.typeId ?: return
        view?.refreshView()
        useCase.fetchVehicleVariants(typeId) { response, throwable ->
            onDisplacementsLoaded(
                onSuccess,
                response as List<VehicleDisplacementDM>?,
                throwable
            )
        }
    }

    private fun onDisplacementsLoaded(
        onSuccess: (() -> Unit)?,
        response: List<VehicleDisplacementDM>?,
        throwable: Throwable?
    ) {

        if (response != null && throwable == null) {
            storeDisplacements(response)
            onSuccess?.invoke()
        } else {
            setRetryAction(onSuccess, ::loadDisplacement)
            logException(throwable)
        }

        view?.dismissDialogs()
    }

    /**
     * Each wrapper bundles the shared title, field-specific hint and empty-text string ids, and
     * the live name list the search screen shows.
     */
    private fun createBrandSearch(): CarFeatureSearchWrapper =
        CarFeatureSearchWrapper(
            R.string.car_feature_search_title_booking,
            R.string.hint_brand,
            R.string.car_feature_search_hint_brand,
            R.string.car_feature_search_empty_brand,
            brandNames
        )

    private fun createModelSearch(): CarFeatureSearchWrapper =
        CarFeatureSearchWrapper(
            R.string.car_feature_search_title_booking,
            R.string.hint_model,
            R.string.car_feature_search_hint_model,
            R.string.car_feature_search_empty_model,
            modelNames
        )

    private fun createTypeSearch(): CarFeatureSearchWrapper =
        CarFeatureSearchWrapper(
            R.string.car_feature_search_title_booking,
            R.string.hint_type,
            R.string.car_feature_search_hint_type,
            R.string.car_feature_search_empty_type,
            typeNames
        )

    private fun createDisplacementSearch(): CarFeatureSearchWrapper =
        CarFeatureSearchWrapper(
            R.string.car_feature_search_title_booking,
            R.string.hint_cilindrada,
            R.string.car_feature_search_hint_cil,
            R.string.car_feature_search_empty_cil,
            displacementNames
        )

    private fun launchSearch(
        requestCode: Int,
        data: CarFeatureSearchWrapper
    ) {
        // The request code travels with the arguments under "REQUEST_CODE12"; onActivityResult
        // reads the same key back to tell which field the pick belongs to.
        openScreen(
            this,
            R.id.carFeatureSearchActivity,
            ArgumentsBuilder()
                .putSerializable(ExtraKeys.carFeatureSearchKey, data)
                .putInt("REQUEST_CODE12", requestCode),
            fieldState = DefaultFieldState(action = createSearchCallback())
        )
    }

    private fun createSearchCallback(): LiveDataBridge =
        LiveDataBridge().apply {
            // The result arrives through the bridge's observer tied to view2 and is treated as a
            // NavResult.
            observe(view2) { onActivityResult(it as NavResult) }
        }

    private fun onActivityResult(navResult: NavResult) {
        // With no result extras, such as when the search screen closes without a pick, nothing
        // changes.
        val arguments = navResult.resultIntent?.intentExtras ?: return
        val requestCode = arguments.getValues()["REQUEST_CODE12"] as? Int
        val data = arguments.getValues()[ExtraKeys.selectedValueKey()] as? String

        // An empty or missing selection is ignored, and an unknown request code updates nothing
        // but still refreshes the button.
        if (!data.isNullOrEmpty()) {
            when (requestCode) {
                REQUEST_BRAND -> selectBrand(data)
                REQUEST_MODEL -> selectModel(data)
                REQUEST_DISP -> selectDisplacement(data)
                REQUEST_TYPE -> selectType(data)
            }

            refreshContinueButton()
        }
    }

    /**
     * Each store clears both lists before refilling them, so a repeated fetch replaces the data
     * instead of appending, and names keep the same index as their objects.
     */
    private fun storeBrands(data: List<VehicleBrandDM>) {
        brands.clear()
        brandNames.clear()
        brands.addAll(data)
        brandNames.addAll(brands.map { it.brandName })
    }

    private fun storeModels(data: List<VehicleModelDM>) {
        models.clear()
        modelNames.clear()
        models.addAll(data)
        modelNames.addAll(models.map { it.model })
    }

    private fun storeTypes(data: List<VehicleTypeDM>) {
        types.clear()
        typeNames.clear()
        types.addAll(data)
        typeNames.addAll(types.map { it.type })
    }

    private fun storeDisplacements(data: List<VehicleDisplacementDM>) {
        displacements.clear()
        displacementNames.clear()
        displacements.addAll(data)
        displacementNames.addAll(displacements.map { it.displacement.toString() })
    }

    private fun selectBrand(selection: String) {
        // Choosing a brand clears the choices below it in the holder, since the old model, type
        // and displacement do not belong to the new brand.
        boxesDataHolder.clearVehicleSelection()
        // With duplicate names the first match wins; with no match the brand is set to null, and
        // loadModels then returns before fetching.
        val brand = brands.firstOrNull { it.brandName == selection }
        boxesDataHolder.vehicleBrand = brand
        loadModels()
        view?.setBrand(selection)
    }

    private fun selectModel(selection: String) {
        // Each lower level clears only what depends on it: a new model drops model and type, a new
        // type drops type and displacement.
        boxesDataHolder.clearModelAndType()
        val model = models.firstOrNull { it.model == selection }
        boxesDataHolder.vehicleModel = model
        loadVersion()
        view?.setModel(selection)
    }

    private fun selectType(selection: String) {
        boxesDataHolder.clearTypeAndDisplacement()
        val type = types.firstOrNull { it.type == selection }
        boxesDataHolder.vehicleType = type
        // A new type starts both dependent fetches, displacement and motors, with no callback, so
        // the lists are cached for later taps.
        loadDisplacement()
        loadMotors()
        view?.setType(selection)
        view?.setYesNoEnabled(true)
    }

    private fun selectDisplacement(selection: String) {
        boxesDataHolder.clearDisplacement()
        // The names were built with displacement.toString(), so parsing back matches the float:
        // 1.6f shows as "1.6" and "1.6".toFloat() equals 1.6f again.
        val displacement = displacements.firstOrNull { it.displacement == selection.toFloat() }
        boxesDataHolder.displacement = displacement
        view?.setCil(selection)
    }

    private fun proceedToNextScreen() {
        trackEvent(
            this,
            "pantalla_vista",
            mapOf("screenName" to "boxes_continue_on_add_vehicle")
        )
        // The feature flag picks the destination: the contact step when set, the booking detail
        // otherwise.
        val actionId = when (hasPreference(this, FeatureFlag.IS_BOXES_CN_ACTIVE)) {
            true -> R.id.action_vehicleForm_to_boxesTurnContact
            else -> R.id.action_vehicleForm_to_bookingDetail
        }

        // A catalog vehicle is dropped, since the vehicle now comes from this form.
        boxesDataHolder.catalogVehicle = null

        // The navigation action chosen above is used only when rememberVehicle is false.
        if (boxesDataHolder.rememberVehicle) {
            isPlaying(this)
        } else {
            openScreen(this, actionId)
        }
    }

    companion object {
        /**
         * Request codes tag each search launch so onActivityResult can route the picked name to
         * the matching select method.
         */
        private const val REQUEST_BRAND = 1
        private const val REQUEST_MODEL = 2
        private const val REQUEST_DISP = 3
        private const val REQUEST_TYPE = 4
    }
}
