/*
 * Drives a three-step brand, model and motor form. Brands load on the first start, picking a brand
 * loads its models, and picking a model fills in its motor. Choices come back from the search
 * screen through a nav callback that routes on the request code stored in the arguments; the same
 * callback also recognises the return from the lubricant screen and then opens booking. Brand and
 * model lists, with their name lists, live in this presenter and are replaced wholesale on each
 * fetch, while selectedBrand and selectedModel let onStart restore the completed boxes instead of
 * reloading.
 */
package app.boxes3

import app.arguments.ArgumentsBuilder
import app.boxes.booking.BoxesAppointmentForm
import app.build.FeatureFlag
import app.carsearch.CarFeatureSearchWrapper
import app.device.DeviceUtils
import app.listing.ExtraKeys
import app.livedata.LiveDataBridge
import app.model.fieldstate.DefaultFieldState
import app.player.getUserString
import app.player.hasPreference
import app.player.openScreen
import com.alretia.data.model.boxes.domain.BrandDM
import com.alretia.data.model.boxes.domain.ModelDM
import com.alretia.jpm.R
import com.alretia.jpm.domain.boxes.AppointmentCalendarUseCase
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.LogUtils2
import app.session3.NavResult
import javax.inject.Inject

class BoxesElaionFormPresenterImpl @Inject constructor(
    useCase: AppointmentCalendarUseCase,
    deviceUtils: DeviceUtils,
    boxesDataHolderManager: BoxesAppointmentForm,
) : BasePresenter<BoxesListView>(), BoxesView {

    private var deviceUtils: DeviceUtils
    private var boxesUseCase: AppointmentCalendarUseCase
    private val boxesDataHolder: BoxesAppointmentForm
    private val brands: MutableList<BrandDM> = ArrayList<BrandDM>()

    private var selectedBrand: BrandDM? = null
    private var selectedModel: ModelDM? = null

    init {
        this.boxesUseCase = useCase
        this.deviceUtils = deviceUtils
        this.boxesDataHolder = boxesDataHolderManager
        setDomainBase(boxesUseCase)
    }

    /**
     * With no selection at all, the form is treated as new and brands are fetched. If either
     * selection is kept, the boxes are redrawn as completed from it.
     */
    override fun onStart() {
        if (selectedBrand == null && selectedModel == null) {
            loadBrands()
        } else {
            view?.run {
                showBoxStatus(true, selectedBrand?.brandName.toString(), R.drawable.ic_blue_check)
                showBoxAction(true, selectedModel?.model.toString(), R.drawable.ic_blue_check)
                showBoxError(true, selectedModel?.motor.toString(), R.drawable.ic_blue_check)
                showBoxDetail(true, "#1ad2b9")
            }
        }
    }

    /**
     * Brand and model taps open the same search screen with different labels, name list and
     * request code 1 or 2; onActivityResult uses that code to pick the handler for the chosen
     * name. Unknown ids are ignored.
     */
    override fun onViewClicked(id: Int) {
        val searchParams: CarFeatureSearchWrapper
        val requestCode: Int

        when (id) {
            R.id.etBrand -> {
                requestCode = 1
                searchParams = CarFeatureSearchWrapper(
                    R.string.car_feature_search_title_elaion,
                    R.string.hint_brand,
                    R.string.car_feature_search_hint_brand,
                    R.string.car_feature_search_empty_brand,
                    brandNames
                )
                openSearch(requestCode, searchParams)
            }

            R.id.etModel -> {
                requestCode = 2
                searchParams = CarFeatureSearchWrapper(
                    R.string.car_feature_search_title_elaion,
                    R.string.hint_model,
                    R.string.car_feature_search_hint_model,
                    R.string.car_feature_search_empty_model,
                    modelNames
                )
                openSearch(requestCode, searchParams)
            }

            R.id.btnSearch -> {
                submitSearch()
            }

            R.id.ivBack -> (view as BoxesListView).pressBack()
        }
    }

    /**
     * A name that matches no loaded brand clears selectedBrand and skips the model fetch, but the
     * status box still shows the name. Model and motor boxes are reset to their pending look, so
     * an earlier model choice is not shown as complete.
     */
    private fun onBrandSelected(brandName: String?) {
        var brand = findBrandByName(brandName)
        if (brand != null) {
            loadModels(brand.brandId)
        } else brand = null;
        selectedBrand = brand
        view?.run {
            showBoxStatus(true, brandName, R.drawable.ic_blue_check)
            showBoxAction(true, "", R.drawable.ic_elaion_form_number_2)
            showBoxError(false, "", R.drawable.ic_elaion_form_number_3_disable)
            showBoxDetail(false, "#c6c6c6")
        }
    }

    /**
     * The motor box is first shown empty and enabled; if the model name matches a loaded model,
     * its motor fills the box at once. With duplicate model names, the first match wins.
     */
    private fun onModelSelected(modelName: String?) {
        (view as BoxesListView).run {
            showBoxAction(true, modelName, R.drawable.ic_blue_check)
            showBoxError(true, "", R.drawable.ic_elaion_form_number_3)
            showBoxDetail(false, "#c6c6c6")
        }
        findMotorByModel(modelName)?.let {
            showMotorSelected(it)
        }
    }

    /**
     * A missing intent or missing extras ends quietly. The request code is checked before the
     * selected value because the lubricant screen returns without one. Empty or non-string
     * selections are dropped, and codes other than 1 or 2 fall through the when.
     */
    private fun onActivityResult(result: NavResult) {
        val data = result.resultIntent ?: return
        val args = data.intentExtras ?: return
        val requestCode = args.values["REQUEST_CODE12"]
        // 7562 marks the return from the lubricant screen opened by submitSearch
        if (requestCode == 7562) {
            openBookingFlow()
            return
        }
        val selected = args.values[ExtraKeys.selectedValueKey()] as? String ?: return
        if (selected.isEmpty()) return
        when (requestCode) {
            1 -> onBrandSelected(selected)
            2 -> onModelSelected(selected)
        }
    }

    /**
     * Lets the view push a motor choice directly, marking the motor and detail boxes complete.
     */
    override fun showBox(selection: String) {
        showMotorSelected(selection)
    }

    private fun showMotorSelected(selection: String?) {
        (view as BoxesListView).apply {
            showBoxError(true, selection, R.drawable.ic_blue_check)
            showBoxDetail(true, "#1ad2b9")
        }
    }

    private val models: MutableList<ModelDM> = ArrayList<ModelDM>()
    private val modelNames: MutableList<String> = ArrayList<String>()
    private val brandNames: MutableList<String> = ArrayList<String>()
    private var selectedBrandId: Int = 0


    /**
     * Linear search by exact name; the first match wins, and a null brandName only matches a null
     * argument.
     */
    private fun findBrandByName(brandName: String?): BrandDM? {
        brands.forEach {
            if (it.brandName == brandName) return it
        }
        return null
    }

    /**
     * Matches brand id exactly but model and motor by substring, so a model text "Gol" also
     * matches "Gol Trend"; the first match in fetch order is returned. The brandId!! throws if a
     * fetched model has no brand id.
     */
    private fun findModel(brandId: Int, model: String, motor: String): ModelDM? {
        models.forEach {
            if (it.brandId!! == brandId && it.model.orEmpty().contains(model) && it.motor.orEmpty().contains(
                    motor
                )
            ) return it
        }
        return null
    }

    /**
     * Exact model-name match returning the first hit's motor; null here leaves the motor box empty
     * in onModelSelected.
     */
    private fun findMotorByModel(model: String?): String? {
        models.forEach {
            if (it.model == model) return it.motor
        }
        return null
    }

    /**
     * refreshView runs before the async fetch and dismissDialogs runs in the callback whether or
     * not it failed; errors are only logged, so the previous brand list stays in place.
     */
    private fun loadBrands() {
        this.view?.refreshView()
        boxesUseCase.fetchBrands { brands, e ->
            (brands as List<BrandDM>?)?.let { storeBrands(it) }
            e?.let { LogUtils2.logDebug("Error: ${it.message}") }
            view?.dismissDialogs()
        }
    }

    /**
     * selectedBrandId is stored before the fetch, so submitSearch filters by the last chosen brand
     * even if this request fails and the previous brand's models remain.
     */
    private fun loadModels(brandId: Int) {
        selectedBrandId = brandId
        this.view?.refreshView()
        boxesUseCase.fetchSchedule(brandId) { models, e ->
            (models as List<ModelDM>?)?.let { storeModels(it) }
            e?.let { LogUtils2.logDebug("Error: ${it.message}") }
            view?.dismissDialogs()
        }
    }

    /**
     * brandNames stays index-aligned with brands; null names become empty strings so the search
     * list keeps one entry per brand.
     */
    private fun storeBrands(brands: List<BrandDM>) {
        this.brands.clear()

        this.brands.addAll(brands)

        brandNames.clear()
        brandNames.addAll(this.brands.map { it.brandName ?: "" })
    }

    private fun storeModels(models: List<ModelDM>) {
        this.models.clear()
        this.models.addAll(models)

        modelNames.clear()
        modelNames.addAll(this.models.map { it.model ?: "" })
    }

    /**
     * Reads the three box texts by position from the view; each cast throws if a value is not a
     * String. Nothing happens when no model matches. On a match, selectedModel is set for booking,
     * price defaults to 0, and liters is passed only when present.
     */
    private fun submitSearch() {
        val values = (this.view as BoxesListView).boxes
        val brand = values[0] as String
        val model = values[1] as String
        val motor = values[2] as String

        findModel(selectedBrandId, model, motor)?.let {
            val arguments = ArgumentsBuilder().apply {
                putString(ExtraKeys.modelKey(), model)
                putString(ExtraKeys.brandKey(), brand)
                putSerializable(
                    ExtraKeys.priceKey(),
                    it.price ?: 0
                )
                putString(ExtraKeys.imageUrlKey(), it.imageUrl)
                it.liters?.toFloat()
                    ?.let { putFloat(ExtraKeys.litersKey(), it) }
                putString(ExtraKeys.productKey(), it.product ?: "")
                // This request code is what onActivityResult checks to start booking when this
                // screen returns.
                putInt("REQUEST_CODE12", 7562)
            }
            selectedModel = it
            openScreen(
                R.id.action_boxesElaionForm_to_YPFBoxesLubricantActivity,
                arguments,
                DefaultFieldState(action = createNavCallback())
            )
        }
    }

    private fun openSearch(
        requestCode: Int,
        searchParams: CarFeatureSearchWrapper
    ) {
            openScreen(
                R.id.action_boxesElaionForm_to_carFeatureSearchActivity,
                ArgumentsBuilder()
                    .putSerializable(
                        ExtraKeys.carFeatureSearchKey,
                        searchParams
                    )
                    .putInt("REQUEST_CODE12", requestCode),
                DefaultFieldState(action = createNavCallback())
            )
    }

    /**
     * Each navigation gets a fresh bridge observed against view2, and every result it delivers is
     * handed to onActivityResult.
     */
    private fun createNavCallback() = LiveDataBridge().apply {
        observe(view2) { onActivityResult(it as NavResult) }
    }

    /**
     * With reservations active, the chosen brand and model go to the shared form holder for the
     * booking screens; otherwise the booking URL from the user strings is opened.
     */
    private fun openBookingFlow() {
        if (hasPreference(FeatureFlag.IS_BOXES_RESERVATIONS_ACTIVE)) {
            boxesDataHolder.brand = this.selectedBrand
            boxesDataHolder.model = this.selectedModel
            openScreen(R.id.action_boxesElaionForm_to_boxesStartBooking)
        } else {
            deviceUtils.openUrl(getUserString("BOXES_BOOKING_SHIFT_URL"))
        }
    }
}
