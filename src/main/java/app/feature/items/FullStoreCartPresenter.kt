/*
 * Presents the order cart as a list of rows built from the flow manager's configurator. The list
 * holds a header with the item count at index 0, one row per product, optional discount rows, and
 * a footer with the remaining amount as the last row. Several methods rely on that layout, casting
 * first() to the header, last() to the footer and the row before it to a discount. Quantity
 * changes and removals edit row models in place, notify the view by index and publish an
 * OrderProductsState built from the product rows. Benefit changes flip Redemption.isSelected
 * flags, refresh the configurator's totals and re-render the footer and benefit rows.
 */
package app.feature.items

import app.arguments.ArgumentsBuilder
import app.dialogs.BenefitsDialog
import app.fullstore.order.NavigationScreen
import app.ui.orders.WidgetListener
import app.model.fieldstate.FieldStateSource
import payment.PaymentConfigurator as CartViewModel
import app.player.openScreen
import app.player.sendEvent
import app.player.setPlayerFlag
import app.presentation.mapper.RedemptionMapper
import app.fullstore.order.FragmentNavigator
import com.alretia.data.model.discounts.domain.DiscountsDM
import com.alretia.data.model.full.domain.FullProductDM
import com.alretia.data.model.payment.benefits.Redemption
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import app.states.CancelledState
import app.states.ProductQuantityBase as FullStoreEvent
import app.states.IdleState
import app.states.LoadingState
import com.alretia.jpm.utils.FormatUtils
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.TextFormatter
import app.full.viewmodel.FullStoreBenefitVM
import app.full.viewmodel.FullStoreDiscountVM
import app.full.viewmodel.FullStoreFooterVM
import app.full.viewmodel.FullStoreHeaderVM
import app.full.viewmodel.FullStoreItemVM
import app.full.viewmodel.FullStoreProductVM
import javax.inject.Inject
import paymentstate.ChangeStoreState
import paymentstate.OrderProductsListState
import paymentstate.OrderProductsState

class FullStoreCartPresenter @Inject constructor(private val fsFlowManager: NavigationScreen) :
    BasePresenter<ItemsView>(),
    FragmentNavigator,
    WidgetListener {

    /**
     * Positions in this list are the positions passed to the view's notifyItemChanged and
     * removeItem.
     */
    private var cartItems = mutableListOf<FullStoreItemVM>()
    /**
     * The two totals are seeded from the configurator in buildCartItems and then decremented
     * locally by onProgress.
     */
    private var totalQuantity = 0
    private var totalPrice = 0F

    /**
     * A getter, so every access reads whatever configurator the flow manager holds at that moment.
     */
    private val cart: CartViewModel get() = fsFlowManager.configurator

    /**
     * Rebuilds from scratch in a fixed order: product rows, then the header at index 0 (after
     * totalQuantity is set), then discounts, then the footer last, which the index-based methods
     * depend on.
     */
    private fun buildCartItems() {
        cart.let { stored ->
            totalPrice = 0F
            totalQuantity = 0
            cartItems.clear()
            totalQuantity = stored.totalQuantity
            totalPrice = stored.getRemainingAmount()

            for (product in stored.productList) {
                // For example, price 2.0 with quantity 3 gives a subtotal of 6.0.
                val subtotal = product.price * product.quantity
                val title = TextFormatter.capitalize(product.name.orEmpty())
                val formattedPrice = FormatUtils.formatCurrency(subtotal)
                cartItems.add(
                    FullStoreProductVM(
                        title,
                        formattedPrice,
                        product.quantity,
                        product.id
                    )
                )
            }

            cartItems.add(
                0,
                FullStoreHeaderVM(
                    buildHeaderTitle()
                )
            )

            // A null or empty discount list adds no rows; otherwise the last discount in the list
            // is passed as the selected one for every row.
            stored.getDiscounts()?.takeIf { it.isNotEmpty() }?.let { discounts ->
                val selected = discounts.last()
                discounts.forEach { discount ->
                    cartItems.add(
                        createDiscountRow(discount, selected)
                    )
                }
            }

            cartItems.add(
                FullStoreFooterVM(
                    FormatUtils.formatCurrency(
                        totalPrice
                    )
                )
            )
        }
    }

    override fun onStart() {
        buildCartItems()
        view?.run {
            showTitle(fsFlowManager.selectedStations.address)
            setList(cartItems)
            // Expanded only when the benefit list is non-null and non-empty.
            setExpanded(fetchBenefits()?.isNotEmpty() ?: false)
        }
    }

    override fun popBackStackFull(destinationId: Int, inclusive: Boolean) {
        setPlayerFlag(destinationId, inclusive)
    }

    override fun goToFSAction(
        action: Int,
        arguments: ArgumentsBuilder?,
        source: FieldStateSource?,
    ) {
        openScreen(action, arguments, source)
    }

    private fun fetchBenefits(): List<Redemption>? {
        return cart.getBenefits()
    }

    /**
     * Quantities come from the row models, so unsaved row edits are included; rows whose product
     * id is not found in the configurator are skipped.
     */
    private fun buildPurchaseList(): List<FullProductDM> {
        val result = mutableListOf<FullProductDM>()
        cartItems.forEach { item ->
            when (item) {
                is FullStoreProductVM -> {
                    cart.findProduct(item.productId)?.let { saved ->
                        result.add(
                            (saved.duplicate()).apply {
                                quantity = item.quantity
                            }
                        )
                    }
                }
                else -> {}
            }
        }

        return result
    }

    private fun buildHeaderTitle(): String {
        return navigator.getFormattedString(R.string.x_products, totalQuantity)
    }

    private fun createDiscountRow(
        row: DiscountsDM,
        selected: DiscountsDM?,
    ): FullStoreDiscountVM {
        // The discount amount is negated before formatting, and the row is flagged when it equals
        // the selected discount.
        return FullStoreDiscountVM(
            row.description.orEmpty(),
            FormatUtils.formatCurrency(FormatUtils.toNegative(row.amountDiscount)),
            selected == row
        )
    }

    private fun notifyDataChange(event: FullStoreEvent) {
        // Loading and Idle both rebuild the rows, push the selected-benefit rows and recompute the
        // expanded state; Cancelled refreshes the view, and other events are ignored.
        when (event) {
            is LoadingState, is IdleState -> {
                buildCartItems()
                view?.run {
                    addItems(buildBenefitRows())
                    onEmpty()
                    setExpanded(fetchBenefits()?.isNotEmpty() ?: false)
                }
            }

            is CancelledState -> {
                view?.onRefresh()
            }
        }
    }

    override fun onResume() {
        fsFlowManager.observeState { notifyDataChange(it as FullStoreEvent) }
        fsFlowManager.setNavigationListener(this)
        // Only when selected benefits exist: the footer total is recomputed, benefit rows are
        // pushed and the discount row's bottom line is hidden.
        cart.getSelectedBenefits()
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                val item = cartItems.last() as FullStoreFooterVM
                item.total = formatTotal()
                view?.run {
                    notifyItemChanged(cartItems.lastIndex)
                    addItems(buildBenefitRows())
                }
                setDiscountSelected(false)
            }
    }

    override fun onCancel() {
        val items = fetchBenefits()
        // A null benefit list opens the dialog with no items.
        val vms = items?.let { RedemptionMapper().toRedemptionItems(it) } ?: emptyList()
        view?.showSorted(vms, object : BenefitsDialog.Listener {
            override fun onConfirm(selectedIndexes: List<Int>) {
                selectBenefit(selectedIndexes)
            }
        })
    }

    override fun onProgress(i: Int) {
        // Totals drop only when the product is still in the configurator; for example, price 1.5
        // with row quantity 2 lowers totalPrice by 3.0.
        when (val remove = cartItems[i]) {
            is FullStoreProductVM -> {
                cart.findProduct(remove.productId)?.let {
                    totalQuantity -= remove.quantity
                    totalPrice -= it.price * remove.quantity
                    cart.removeProduct(remove.productId)
                }
            }
            else -> {}
        }
        (cartItems.first() as FullStoreHeaderVM).also {
            it.title = buildHeaderTitle()
        }
        view?.notifyItemChanged(0)
        (cartItems.last() as FullStoreFooterVM).also {
            it.total = formatTotal()
        }
        view?.notifyItemChanged(cartItems.lastIndex)

        cartItems.removeAt(i)
        view?.removeItem(i)

        // A null or empty product list clears the cart and leaves; otherwise the remaining rows
        // are published.
        if (cart.productList.isNullOrEmpty()) {
            goBack()
        } else {
            fsFlowManager.setCallback(OrderProductsState(buildPurchaseList()))
        }
    }

    /**
     * position is the row index. Any exception, such as a bad index, is logged instead of thrown.
     */
    override fun onRange(quantity: Int, position: Int) = try {
        val item = cartItems[position]
        // Quantity 1 also asks the view to show that position.
        if (quantity == 1) {
            view.showPosition(position)
        }
        if (item is FullStoreProductVM) {
            cart.findProduct(item.productId)?.let {
                item.quantity = quantity
                // For example, price 1.5 with quantity = 3 shows 4.5.
                val finalString = FormatUtils.formatCurrency(it.price * quantity)
                item.productPrice = finalString
                view?.notifyItemChanged(position)
            }
        }
        // Published even when the row is not a product row or its product is not found.
        fsFlowManager.setCallback(OrderProductsState(buildPurchaseList()))
        Unit
    } catch (ex: Exception) {
        LogUtils2.logException(ex)
    }

    override fun onReset() {
        view?.showDialog(::onDeleteAllButtonClicked)
    }

    /**
     * Unselects any selected benefit with the same title, then recomputes the footer and shows the
     * discount row's bottom line.
     */
    override fun onAction(benefit: FullStoreBenefitVM) {
        fetchBenefits()?.forEach {
            if (it.isSelected && it.title == benefit.title) {
                it.isSelected = false
            }
        }

        cart.refreshTotals()

        (cartItems.last() as FullStoreFooterVM).also {
            it.total = formatTotal()
        }

        view?.run {
            notifyItemChanged(cartItems.lastIndex)
            addItems(buildBenefitRows())
        }
        setDiscountSelected(true)
    }

    private fun onDeleteAllButtonClicked() {
        // goBack clears the configurator's products before the event is sent.
        goBack()
        sendEvent(DELETE_ALL_CHECKOUT_EVENT, ArgumentsBuilder())
    }

    private fun goBack() {
        cart.clearProducts()
        view?.pressBack()
    }

    private fun selectBenefit(selected: List<Int>) {
        // An empty selection changes nothing; only the first index is used and every other benefit
        // is unselected, so [2, 0] selects only index 2.
        if (selected.isNotEmpty()) {
            fetchBenefits()?.forEachIndexed { index, redemption ->
                redemption.isSelected = index == selected[0]
            }

            cart.refreshTotals()

            (cartItems.last() as FullStoreFooterVM).also {
                it.total = formatTotal()
            }

            view?.run {
                notifyItemChanged(cartItems.lastIndex)
                addItems(buildBenefitRows())
            }

            setDiscountSelected(false)
        }
    }

    private fun buildBenefitRows(): List<FullStoreBenefitVM> {
        // A null selection yields an empty list.
        return cart.getSelectedBenefits()?.let {
            RedemptionMapper().toRedemptionItems(it)
        } ?: mutableListOf()
    }

    private fun setDiscountSelected(selected: Boolean) {
        // the row right above the footer
        val index = cartItems.lastIndex - 1
        val item = cartItems[index]
        if (item is FullStoreDiscountVM) {
            item.showBottomLine = selected
            view?.notifyItemChanged(index)
        }
    }

    private fun formatTotal(): String {
        // Totals are refreshed before reading so the amount reflects the current benefit
        // selection.
        cart.refreshTotals()
        return FormatUtils.formatCurrency(cart.getRemainingAmount())
    }

    override fun onViewClicked(viewId: Int) {
        when (viewId) {
            R.id.buttonBack -> view?.pressBack()
            R.id.btnDoPayment -> fsFlowManager.setCallback(
                OrderProductsListState(buildPurchaseList())
            )
            R.id.changeButton -> fsFlowManager.setCallback(ChangeStoreState)
            R.id.benefitsContainerButton -> onCancel()
        }
    }

    companion object {
        /**
         * Event name passed to sendEvent when every item is deleted.
         */
        const val DELETE_ALL_CHECKOUT_EVENT = "full_delete_order_items_button_tapped"
    }
}
