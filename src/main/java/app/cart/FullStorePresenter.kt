/*
 * Drives a store catalog screen. On start it loads the catalog for the selected station, sorts the
 * categories and builds one flat row list in which each category header is followed by its
 * products. It then keeps the product rows in step with the cart state held by
 * fullStoreFlowManager. The items, products and categories lists are shared by the load, refresh
 * and position lookups. onResume registers the state observer that triggers refreshCart, and
 * onHostDestroyed clears it.
 */
package app.cart

import app.arguments.ArgumentsBuilder
import app.device.DeviceUtils
import app.full.viewmodel.FullCategoryVM
import app.full.viewmodel.FullListItemVM
import app.full.viewmodel.FullProductVM
import app.fullstore.order.FragmentNavigator
import app.fullstore.order.NavigationScreen
import app.model.fieldstate.FieldStateSource
import app.network2.ConnectivityChecker
import payment.PaymentConfigurator as CartConfigurator
import app.player.openScreen
import app.player.setPlayerFlag
import app.states.ProductQuantityBase as FullStoreEvent
import app.states.LoadingState
import app.ui.adapter.SkeletonConfig
import com.alretia.data.model.full.domain.FullCategoryDM
import com.alretia.data.model.full.domain.FullProductDM
import com.alretia.data.model.briberex.Stations
import com.alretia.jpm.R
import com.alretia.jpm.domain.full.FullStoreUseCase as FullStoreInteractor
import com.alretia.jpm.domain.full.CreateOrderWrapper as ProductCatalog
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.FormatUtils
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.TextFormatter
import com.alretia.jpm.utils.UrlUtils
import javax.inject.Inject
import paymentstate.ProductCategoryState
import paymentstate.SuccessState

class FullStorePresenter @Inject constructor(
    private val fullStoreUseCase: FullStoreInteractor,
    private val fullStoreFlowManager: NavigationScreen,
    private val networkUtils: ConnectivityChecker,
    private val deviceUtils: DeviceUtils
) : BasePresenter<CartView>(), CartModel, FragmentNavigator {
    /**
     * Set by setEmptyState, or to true by handleError when an error happens while online. While it
     * is true, loadIfEmpty callbacks never retry.
     */
    private var empty = false
    /**
     * Remembers the last category order returned by getQuantity, so product rows can report it. It
     * starts at 0.
     */
    private var selectedCategoryId = 0
    /**
     * Lets the first loadIfEmpty callback pass without retrying, because loadStore has just been
     * started.
     */
    private var initialLoad = true
    /**
     * The apies value of the station last shown. onStart compares it to decide whether cached rows
     * belong to another station.
     */
    private var storeId: String? = ""

    /**
     * The list handed to view.showItems. Its indexes are the positions used by showItemCount,
     * notifyItemRemoved, removeCartItem and getQuantity.
     */
    private val items: MutableList<FullListItemVM> = ArrayList()
    private val products: MutableList<FullProductDM> = ArrayList()
    private val categories: MutableList<FullCategoryDM> = ArrayList()

    init {
        setDomainBase(fullStoreUseCase)
    }

    private fun retryLoad() {
        view?.setRefreshing(false)
        loadStore()
    }

    /**
     * The network-info dialog callback does nothing on the first call or after an empty or error
     * state. Later calls reload when the device is online and no products are loaded.
     */
    private fun loadIfEmpty() {
        view?.showDialog(networkUtils.getNetworkInfo()) { connected ->
            val isConnnected = connected as Boolean
            if (empty || initialLoad) {
                initialLoad = false
            } else {
                if (isConnnected && products.isEmpty()) {
                    retryLoad()
                }
                // For example, offline with no products gives setRefreshing(true). Online, or with
                // products loaded, gives false.
                view?.setRefreshing(!isConnnected && products.isEmpty())
            }
        }
    }

    private fun getCartState(): CartConfigurator {
        return fullStoreFlowManager.getConfigurator()
    }

    private fun setEmptyState(isEmpty: Boolean) {
        empty = isEmpty
        view?.onItemSelected(if (isEmpty) ListState.Empty else ListState.Content)
    }

    /**
     * Formats the cart subtotal as currency, after passing it through its string form.
     */
    private fun getCartCountLabel() = FormatUtils.formatCurrency(getCartState().subtotal.toString())

    /**
     * Read from the flow manager on every access, so it always reflects the currently selected
     * station.
     */
    private val storeInfo: Stations
        get() = fullStoreFlowManager.getSelectedStations()

    private val skeleton: SkeletonConfig
        get() {
            return SkeletonConfig.Builder().skeletonLayout(R.layout.skeleton_benefit).alpha(0.7f).build()
        }

    /**
     * A null throwable does nothing. When online, the list switches to the error state and is
     * marked empty. When offline, the refreshing indicator is shown. A non-null throwable is
     * logged even without a view.
     */
    private fun handleError(e: Throwable?) {
        e?.let {
            view?.also { view ->
                if (networkUtils.isConnected()) {
                    view.setVisible(false)
                    empty = true
                    view.onItemSelected(ListState.Error)
                } else {
                    view.setRefreshing(true)
                }
            }
            LogUtils2.logException(it)
        }
    }

    /**
     * Clears the view's category strip, then adds one entry per category with its name
     * capitalized.
     */
    private fun showCategories() {
        view?.also { view ->
            view.clearCart()
            categories.forEach {
                val title = TextFormatter.capitalize(it.name)
                view.showPrices(title, it.imageUrl)
            }
        }
    }

    private fun loadStore() {
        view?.setVisible(true)
        setEmptyState(false)
        // A null apies sends 0 as the store number. The result arrives in onStoreLoaded.
        fullStoreUseCase.fetchFullStoreCatalog(storeInfo.apies?.toInt() ?: 0, { t, e -> onStoreLoaded(t as ProductCatalog?, e) }
        )
    }

    private fun openStoreChange() {
        fullStoreFlowManager.setCallback(SuccessState.INSTANCE)
    }

    /**
     * Only a LoadingState event resyncs the rows with the cart. All other events are ignored.
     */
    private fun notifyDataChange(event: FullStoreEvent) {
        when (event) {
            is LoadingState -> {
                refreshCart(getCartState().productList)
            }
            else -> {}
        }
    }

    /**
     * Three cases apply to each product row. A product in selectedProducts loses its row. A
     * product in productDMS takes its quantity from there. Any other row showing an amount is
     * reset to 0.
     */
    private fun refreshCart(productDMS: List<FullProductDM>) {
        view?.also { view ->
            view.setVisible(false)
            view.setCheckoutEnabled(productDMS.isNotEmpty() && items.isNotEmpty())
            // Rows are collected and removed after the loop, because removing from items while
            // forEachIndexed iterates it would break the iteration.
            val toRemove: MutableList<FullProductVM> = ArrayList()
            items.forEachIndexed { i, e ->
                when (e) {
                    is FullProductVM -> {
                        val product = e.fullProductDM
                        if (getCartState().selectedProducts.contains(product)) {
                            view.notifyItemRemoved(i)
                            toRemove += e
                        } else {
                            when {
                                productDMS.contains(product) -> {
                                    // Matching uses FullProductDM equality. For example, if the
                                    // cart holds the product with quantity 2, the row at i shows 2
                                    // and is redrawn.
                                    val change = productDMS[productDMS.indexOf(product)]
                                    product.quantity = change.quantity
                                    e.amount = change.quantity
                                    view.showItemCount(i)
                                }

                                // A product no longer in the cart whose row still shows 3 is reset
                                // to 0.
                                e.amount > 0 -> {
                                    e.amount = 0
                                    view.showItemCount(i)
                                }
                            }
                        }
                    }
                    else -> {}
                }
            }
            toRemove.forEach {
                items.remove(it)
            }
            getCartState().selectedProducts.forEach {
                products.remove(it)
            }
            // Cleared so the same selection is not removed again on the next refresh.
            getCartState().selectedProducts.clear()
            // Shows the total quantity and the formatted subtotal in parentheses, such as "3" and
            // "(subtotal)".
            view.showSummary(
                getCartState().totalQuantity.toString(),
                "(${getCartCountLabel()})"
            )
        }
    }

    /**
     * Catalog and error are handled independently. A null catalog skips the row building, and a
     * null error skips handleError.
     */
    private fun onStoreLoaded(catalog: ProductCatalog?, t: Throwable?) {
        view?.setVisible(false)
        catalog?.also { catalog ->
            setEmptyState(catalog.products.isEmpty() || catalog.categories.isEmpty())
            // Product images are requested at a third of the screen width, so 1080 gives 360. A
            // width of 0 or less keeps the original URLs.
            val viewWidth = deviceUtils.getScreenWidth(view) / 3
            categories.clear()
            // Categories are sorted by ascending order. Header rows take their index in this
            // sorted list as their order.
            categories.addAll(catalog.categories.sortedWith { o1, o2 -> compareValues(o1.order, o2.order) }
            )
            showCategories()
            // Products are appended to the existing list, while categories were cleared first.
            products.addAll(catalog.products)
            categories.forEachIndexed { i, e ->
                items.add(FullCategoryVM(e.id, e.name, i))
                // Products whose categoryId matches no category get no row.
                products.filter { p -> p.categoryId == e.id }.forEach { p ->
                    FullProductVM(p)
                        .apply {
                            if (viewWidth > 0) {
                                image?.let {
                                    image = UrlUtils.rewriteProductUrl(it, viewWidth)
                                }
                            }
                        }
                        .also { product ->
                            items.add(product)
                        }
                }
            }
            // With no rows built, the loaded products are dropped as well.
            if (items.isEmpty()) {
                products.clear()
            }
            refreshCart(getCartState().productList)
        }
        handleError(t)
    }

    /**
     * position must be a valid items index. Category rows are ignored. For product rows, the
     * category name comes from the last category with a matching id, or stays "" if none match.
     */
    override fun removeCartItem(position: Int) {
        val product = items[position]
        if (product is FullProductVM) {
            val dm: FullProductDM = product.fullProductDM
            var categoryName = ""
            categories.forEach {
                if (it.id == dm.categoryId) {
                    categoryName = TextFormatter.capitalize(it.name)
                }
            }
            fullStoreFlowManager.setCallback(ProductCategoryState(dm, categoryName))
        }
    }

    override fun onViewClicked(viewId: Int) {
        when (viewId) {
            R.id.btnAction -> openStoreChange()
            R.id.txChangeFull -> view.showError2()
            R.id.imgBack -> view.pressBack()
            R.id.txtNetworkRetry -> retryLoad()
            R.id.tvRetry -> {
                retryLoad()
                // After the retry, refreshing shows only when offline and no products are loaded.
                view.setRefreshing(!networkUtils.isConnected() && products.isEmpty())
            }
        }
    }

    // Category rows report their order; product rows keep the last category order seen
    override fun getQuantity(itemCount: Int): Int? {
        // itemCount is treated as a row position and must be in range whenever items is not empty.
        return if (items.isEmpty()) null else {
            val item = items[itemCount]
            selectedCategoryId = when (item) {
                is FullCategoryVM -> {
                    item.order
                }

                is FullProductVM -> {
                    selectedCategoryId
                }
            }
            selectedCategoryId
        }
    }

    /**
     * Maps a category index to the row position of its header. For example, category A has two
     * products and B follows, so i = 1 returns 3. Returns 0 when no header matches. i must be a
     * valid categories index.
     */
    override fun getItemCount(i: Int): Int {
        val id = categories[i].id
        items.forEachIndexed { index, f ->
            when (f) {
                is FullCategoryVM -> {
                    if (f.id == id) {
                        return index
                    }
                }
                else -> {}
            }
        }
        return 0
    }

    override fun goToFSAction(actionId: Int, arguments: ArgumentsBuilder?, fieldStateSource: FieldStateSource?) {
        openScreen(actionId, arguments, fieldStateSource)
    }

    override fun onResume() {
        fullStoreFlowManager.observeState { notifyDataChange(it as FullStoreEvent) }
        fullStoreFlowManager.setNavigationListener(this)
    }

    /**
     * Cached rows are dropped when the selected station differs from the last one shown.
     */
    override fun onStart() {
        view?.also { view ->
            if (storeId != storeInfo.apies) {
                items.clear()
                products.clear()
            }
            storeId = storeInfo.apies
            view.showTitle(storeInfo.address)
            view.showPromotion(skeleton)
            view.showItems(items)
            for (i in 0..3) {
                view.showEmptyState()
            }

            // With no rows, the catalog is loaded and the network dialog is shown. Otherwise the
            // existing rows are only resynced with the cart.
            if (items.isEmpty()) {
                loadStore()
                loadIfEmpty()
            } else {
                refreshCart(getCartState().productList)
            }
            // Restores the category strip from cached categories, since the catalog is not
            // reloaded in that case.
            if (categories.isNotEmpty()) {
                showCategories()
            }
        }
    }

    override fun onHostDestroyed() {
        // Passing null stops notifyDataChange from receiving further state events.
        fullStoreFlowManager.observeState(null)
    }

    override fun popBackStackFull(destinationId: Int, inclusive: Boolean) {
        setPlayerFlag(destinationId, inclusive)
    }
}
