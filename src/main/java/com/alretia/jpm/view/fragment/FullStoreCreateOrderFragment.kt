/*
 * Builds an order by showing a row of category tabs above a product list and keeping the two in
 * step both ways. The presenter fills the screen through the CartView calls. showPrices and
 * showEmptyState add tabs. showPromotion creates the adapter and attaches the list, and it must
 * run before showItems, showItemCount, setVisible or notifyItemRemoved, which throw while
 * productAdapter is null. Scrolling the list selects the tab of the first visible item. Selecting
 * a tab scrolls the list to that category's first item. isScrolling stops each direction from
 * setting off the other, and isFirstLoad blocks tab-driven scrolling until clearCart has run.
 * Binding, layout manager and adapter are dropped in onDestroyView.
 */
package com.alretia.jpm.view.fragment

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.alretia.jpm.R
import com.alretia.jpm.utils.AvatarImageLoader
import com.alretia.jpm.utils.EmptyTabSelectedListener
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.adapter2.ProductsAdapter
import app.cart.CartModel
import app.cart.CartView
import app.cart.ListState
import app.ui.adapter.SkeletonConfig
import app.ui.binding.CreateFullOrderBinding
import app.ui.binding.FullStoreOrderTabBinding
import app.ui.binding.SkeletonFullCategoryBinding
import app.util.view.addFragmentClickListeners
import app.util.view.makeGone
import app.util.view.makeVisible
import app.util.view.removeInsetListener
import app.util.view.setGoneIf
import app.util.view.setVisibilityAll
import kotlinx.coroutines.flow.Flow
import app.full.viewmodel.FullListItemVM

class FullStoreCreateOrderFragment : BaseMvpFragment<CartModel>(), CartView {
    private var binding: CreateFullOrderBinding? = null
    /**
     * Throws NullPointerException if used before createBinding or after onDestroyView, so
     * presenter callbacks must not arrive outside that window.
     */
    private val getBinding get() = binding!!
    private var productAdapter: ProductsAdapter? = null
    private val getProductAdapter get() = productAdapter!!
    private var layoutManager: LinearLayoutManager? = null
    private var isScrolling = false
    private var isFirstLoad = true
    override fun showTitle(address: String) {
        getBinding.stationAddressText.text = address
    }

    /**
     * The error layout is visible while value is true and gone while it is false.
     */
    override fun setRefreshing(value: Boolean) {
        getBinding.networkErrorBinding.errorLayout.setGoneIf(!value)
    }

    override fun setupViews() {
        getBinding.headerLayout.removeInsetListener()
        // Created here but attached to the list only in setupRecyclerView; scrollToSelectedTab
        // reaches it through the nullable field, so a null manager simply skips the scroll.
        layoutManager = LinearLayoutManager(context)
        setupTabs()
    }

    private fun setupTabs() {
        getBinding.apply {
            this@FullStoreCreateOrderFragment.addFragmentClickListeners(
                retryText,
                changeFullText,
                backImage,
                actionButton,
                networkErrorBinding.txtNetworkRetry
            )
            // A selected tab turns its text and icon white and an unselected one goes back to
            // full_category_color. Both selection and reselection ask for a scroll, which
            // scrollToSelectedTab may refuse.
            fullTabLayout.addOnTabSelectedListener(object : EmptyTabSelectedListener() {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    scrollToSelectedTab()
                    context?.let { context ->
                        tab?.customView?.findViewById<TextView>(R.id.text1)
                            ?.apply {
                                setTextColor(ContextCompat.getColor(context, R.color.white))
                            }
                    }
                    tab?.customView?.findViewById<ImageView>(R.id.icon)
                        ?.apply { tintIcon(this, R.color.white) }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    context?.let { context ->
                        tab?.customView?.findViewById<TextView>(R.id.text1)
                            ?.apply {
                                setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.full_category_color
                                    )
                                )
                            }
                        tab?.customView?.findViewById<ImageView>(R.id.icon)
                            ?.apply { tintIcon(this, R.color.full_category_color) }
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                    scrollToSelectedTab()
                }
            })
        }
    }

    private fun setupRecyclerView() {
        getBinding.fullProductsList.apply {
            adapter = getProductAdapter
            layoutManager = this@FullStoreCreateOrderFragment.layoutManager
            // Runs on every scroll, including scrolls started by scrollToPositionWithOffset. The
            // tab then re-derived is the one just chosen, and the reselect it causes is ignored
            // because isScrolling is set.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    selectTabAtFirstVisible(recyclerView)
                }
            })
        }
    }

    /**
     * The icon is tinted in the unselected colour before its image is requested. With a null image
     * the icon keeps its inflated state and no load starts.
     */
    private fun createTabView(name: String, image: String?): View {
        return FullStoreOrderTabBinding.inflate(layoutInflater, null, false)
            .also { binding ->
                binding.label.text = name
                if (image != null) {
                    tintIcon(binding.icon, R.color.full_category_color)
                    AvatarImageLoader.loadImage(context, image, binding.icon)
                }
            }.root
    }

    /**
     * Storing the inflated binding here is what makes getBinding usable for the rest of the view's
     * life.
     */
    override fun createBinding() = CreateFullOrderBinding.inflate(layoutInflater).also {
        binding = it
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        layoutManager = null
        productAdapter = null
    }

    override fun showSummary(amount: String, price: String) {
        getBinding.cartAmountText.text = amount
        getBinding.cartPriceText.text = price
    }

    /**
     * Appends exactly one tab per call, so call order fixes the tab indices that
     * presenter.getQuantity and presenter.getItemCount translate to and from.
     */
    override fun showPrices(name: String, image: String?) {
        getBinding.fullTabLayout.apply {
            addTab(newTab().apply { customView = createTabView(name, image) })
        }
    }

    /**
     * The adapter reports removals back through presenter::removeCartItem. Each call replaces the
     * previous adapter and re-runs setupRecyclerView.
     */
    override fun showPromotion(config: SkeletonConfig) {
        productAdapter = ProductsAdapter(
            config,
            presenter::removeCartItem,
            requireContext()
        )
        setupRecyclerView()
    }

    override fun showItemCount(index: Int) {
        getProductAdapter.notifyItemChanged(index)
    }

    override fun clearCart() {
        getBinding.fullTabLayout.removeAllTabs()
        // From here on, tab selections scroll the list; before the first clearCart they never do,
        // including the automatic selection of the first tab added.
        isFirstLoad = false
    }

    override fun setVisible(value: Boolean) {
        getProductAdapter.setShowLoading(value)
    }

    override fun notifyItemRemoved(index: Int) {
        getProductAdapter.notifyItemRemoved(index)
    }

    override fun showEmptyState() {
        getBinding.fullTabLayout.apply {
            addTab(newTab().apply {
                // The placeholder tab shows the skeleton layout in place of a label and icon.
                customView = SkeletonFullCategoryBinding.inflate(layoutInflater, null, false).root
            })
        }
    }

    override fun showItems(list: List<*>) {
        // The cast is unchecked, so elements that are not FullListItemVM fail only later, when the
        // adapter reads them.
        getProductAdapter.setItems(list as List<FullListItemVM>)
    }

    override fun setCheckoutEnabled(value: Boolean) {
        // The bottom button area is gone whenever checkout is disabled.
        getBinding.bottomButtonLayout.setGoneIf(!value)
    }

    // Keeps the selected category tab in sync with the first visible product
    private fun selectTabAtFirstVisible(recyclerView: RecyclerView) {
        // tab.select() calls the tab listener synchronously, so this flag is still true when
        // scrollToSelectedTab runs and stops it from scrolling the list back.
        isScrolling = true
        // The cast requires a LinearLayoutManager. With nothing visible this is
        // RecyclerView.NO_POSITION (-1), which is still handed to presenter.getQuantity.
        val position =
            (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        // The presenter maps the item position to a tab index, for example item 7 to tab 2, which
        // gets selected. A null result or a missing tab leaves the selection as it was.
        presenter.getQuantity(position)?.let { tabPosition ->
            getBinding.fullTabLayout.getTabAt(tabPosition)?.let { tab ->
                tab.select()
                tab.view?.refreshDrawableState()
            }
        }
        isScrolling = false
    }

    // Scrolls the product list to the first item of the selected category tab
    private fun scrollToSelectedTab() {
        // Skips scroll-driven selections and everything before the first clearCart.
        if (!isScrolling && !isFirstLoad) {
            // presenter.getItemCount turns the tab index into the adapter position of that
            // category's first item. An offset of 0 puts that item at the top of the list.
            val values = presenter.getItemCount(getBinding.fullTabLayout.selectedTabPosition)
            layoutManager?.scrollToPositionWithOffset(values, 0)
        }
    }

    /**
     * Only Error, Empty and Content change the views; any other state leaves the screen untouched.
     */
    override fun onItemSelected(view: ListState) {
        if (view == ListState.Error) {
            // Error shows the retry controls again, which an earlier Empty may have hidden.
            setVisibilityAll(
                View.VISIBLE,
                getBinding.emptyStateView,
                getBinding.errorMsg2Text,
                getBinding.retryText
            )
            // In the Error state the image and errorMsgText are not reset, so they keep whatever
            // they last showed, including values set by an earlier Empty.
            getBinding.fullProductsList.makeGone()
        } else
            if (view == ListState.Empty) {
                // Empty offers changeFullText instead of retry, hides the list, and swaps in the
                // empty-order image and title.
                setVisibilityAll(
                    View.VISIBLE,
                    getBinding.emptyStateView,
                    getBinding.changeFullText
                )
                setVisibilityAll(
                    View.GONE,
                    getBinding.fullProductsList,
                    getBinding.errorMsg2Text,
                    getBinding.retryText
                )
                getBinding.emptyStateImage.setImageResource(R.drawable.img_empty_full_order)
                getBinding.errorMsgText.setText(getText(R.string.full_store_products_error_title))
            } else
                if (view == ListState.Content) {
                    // Content only swaps the empty view for the list; the retry and change
                    // controls keep their last visibility.
                    getBinding.emptyStateView.makeGone()
                    getBinding.fullProductsList.makeVisible()
                }
    }

    /**
     * Forwards each value that collectFlow delivers to callback and ignores what callback returns.
     */
    override fun showDialog(flow: Flow<Any?>, callback: (Any?) -> Any?) {
        collectFlow(flow) {
            callback(it)
        }
    }

    /**
     * Does nothing while the fragment has no context. color is a colour resource id, resolved to a
     * single-colour tint list.
     */
    fun tintIcon(img: ImageView, color: Int) {
        context?.let {
            ImageViewCompat.setImageTintList(img, ColorStateList.valueOf(ContextCompat.getColor(it, color)))
        }
    }
}
