/*
 * Drives a single-product detail screen where the user picks a quantity and adds it to the store
 * order. The product is taken from the flow manager's filter state at construction, and onStart
 * binds its name, description, price, image and add-button label. Quantity callbacks from the view
 * store the new count and relabel the button with quantity times price. The add button first
 * simulates the order through the use case with the product's existing quantity plus the chosen
 * one. A response adds the quantity to the product and publishes a ProductDetailState, while an
 * error publishes an ErrorTypeState or a RangeState dialog and is logged.
 */
package app.feature.items

import app.device.DeviceUtils
import app.fullstore.order.NavigationScreen
import app.network2.ConnectivityChecker
import app.player.getFormattedString
import app.result3.UnavailableProductsException
import com.alretia.data.model.full.domain.FullProductDM
import com.alretia.data.model.store.domain.FullStoreOrderSimulateRsDM
import com.alretia.jpm.R
import com.alretia.jpm.domain.full.FullStoreUseCase as FullStoreInteractor
import com.alretia.jpm.mvp.base.BasePresenter
import app.states.ProductQuantityBase as FullStoreEvent
import com.alretia.jpm.utils.FormatUtils
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.TextFormatter
import com.alretia.jpm.utils.UrlUtils
import javax.inject.Inject
import paymentstate.ErrorTypeState
import paymentstate.PaymentAction
import paymentstate.ProductDetailState
import paymentstate.RangeState

class AddProductPresenter @Inject constructor(
    private val storeUseCase: FullStoreInteractor,
    private val networkUtils: ConnectivityChecker,
    private val deviceUtils: DeviceUtils,
    private val flowManager: NavigationScreen
) : BasePresenter<FilterPanelView>() {

    /**
     * Starts at 1 and is replaced by every quantity callback; it feeds the button label, the
     * simulated amount and the final cart update.
     */
    private var quantity: Int = 1 // INFO: cantidad de productos

    /**
     * Read once at construction, so the presenter works on the product selected before it was
     * created; publishCartUpdate later mutates this same instance.
     */
    private val product: FullProductDM = flowManager.filterState.fullProductDM

    init {
        setDomainBase(storeUseCase)
    }

    private fun notifyDataChange(event: FullStoreEvent) = Unit

    /**
     * Unavailable products go back to the flow as ErrorTypeState tagged ADD_PRODUCT; any other
     * failure shows the generic simulation dialog, and both cases are logged.
     */
    private fun showError(error: Throwable) {
        if (error is UnavailableProductsException) {
            flowManager.setCallback(ErrorTypeState(error, PaymentAction.ADD_PRODUCT))
        } else {
            showSimulationError()
        }
        LogUtils2.logException(error)
    }

    private fun getAddButtonText(): String {
        // For example, quantity 3 with price 2.5 gives 7.5 before currency formatting.
        val amount = quantity * product.price // INFO: precio del producto por cantidad
        return getFormattedString(
            R.string.amount_add_button_store_order,
            FormatUtils.formatCurrency(amount)
        )
    }

    private fun showSimulationError() {
        flowManager.setCallback(
            RangeState(
                R.string.dialog_simulation_error_title_product_detail,
                R.string.dialog_simulation_error_message_product_detail
            )
        )
    }

    /**
     * Dialogs are dismissed in every case; response and error are checked independently, so if
     * both are non-null both paths run.
     */
    private fun onSimulateResult(
        response: FullStoreOrderSimulateRsDM?,
        error: Throwable?,
    ) {
        view?.dismissDialogs()
        response?.also {
            publishCartUpdate()
        }
        error?.also {
            showError(it)
        }
    }

    private fun addToCart() {
        if (networkUtils.isConnected()) {
            view?.refreshView()
            // For example, 2 already in the cart plus 3 chosen sends 5; the copy leaves the shared
            // product untouched until the simulation succeeds.
            val quantity = product.quantity
            val amount = quantity + this.quantity // INFO: cantidad (nueva) + total de existente
            val saved = product.copy(quantity = amount)

            storeUseCase.fetchSimulatedOrder(
                flowManager.selectedStations.apies,
                listOf(saved)
            ) { data, err ->
                onSimulateResult(data as FullStoreOrderSimulateRsDM?, err)
            }
        } else {
            view.showContent()
        }
    }

    private fun bindProduct() {
        // The width is requested before the null check on view below.
        val imageSize = deviceUtils.getScreenWidth(view)

        view?.apply {
            setCount(quantity)
            // Both callbacks route to updateAddMessage, so either quantity change relabels the
            // button.
            bindCallbacks(::updateAddMessage, ::updateAddMessage)
            // The URL is rewritten for the screen width only when a positive width is reported; a
            // null image URL becomes an empty string in the list.
            val imageUrl = if (imageSize > 0) {
                product.imageUrl?.let { UrlUtils.rewriteProductUrl(it, imageSize) }
            } else {
                product.imageUrl
            }
            setError(getAddButtonText())
            setTag(TextFormatter.capitalize(product.name))
            product.longDescription?.also { description ->
                setQuery(description)
            }
            val formattedPrice = FormatUtils.formatCurrency(product.price.toString())
            setStatus(formattedPrice)
            showRange(
                listOf(imageUrl.orEmpty()),
                R.drawable.placeholder_recordatorio_imagen_producto
            )
        }
    }

    private fun updateAddMessage(newQuantity: Int) {
        quantity = newQuantity
        view?.run {
            setHint(getAddButtonText())
        }
    }

    private fun publishCartUpdate() {
        // Applies the same sum that was simulated, now on the shared product, before publishing
        // it.
        product.quantity = product.quantity + quantity
        flowManager.setCallback(ProductDetailState(product))
    }

    override fun onStart() {
        view?.run {
            setCount(quantity)
            setSort(flowManager.filterState.categoryName)
        }
        bindProduct()
        updateAddMessage(quantity)
    }

    override fun onResume() {
        // Each observed event is cast to FullStoreEvent; an event of another type throws
        // ClassCastException.
        flowManager.observeState { notifyDataChange(it as FullStoreEvent) }
    }

    override fun onViewClicked(viewId: Int) {
        when (viewId) {
            R.id.buttonBack -> view?.pressBack()
            R.id.buttonContainer -> addToCart()
        }
    }
}
