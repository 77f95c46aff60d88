/*
 * Shows one product's details: its title, price, name, description, total, image thumbnails and a
 * quantity counter, all set by the presenter through FilterPanelView. refreshView enters a loading
 * state by showing the progress bar and blocker and hiding the total. dismissDialogs reverses that
 * and re-enables the counter. The counter's increment and decrement callbacks come from
 * bindCallbacks.
 */
package com.alretia.jpm.view.fragment

import android.view.View
import app.feature.items.FilterPanelView
import app.ui.binding.StoreOrderProductDetailBinding
import app.ui.gallery.ImageListAdapter
import app.ui.gallery.setupThumbnails
import app.util.view.addFragmentClickListeners
import app.util.view.removeInsetListener
import app.util.view.setVisibilityAll
import com.alretia.jpm.utils.DialogUtils
import com.alretia.jpm.view.fragment.base.BaseMvpFragment

class FullStoreProductDetailFragment : BaseMvpFragment<Any>(), FilterPanelView {
    private var binding: StoreOrderProductDetailBinding? = null
    private val getBinding get() = binding!!

    override fun createBinding() = StoreOrderProductDetailBinding.inflate(layoutInflater).also {
        binding = it
    }

    override fun setupViews() {
        getBinding.apply {
            headerBinding.apply {
                this@FullStoreProductDetailFragment.addFragmentClickListeners(buttonBack, buttonContainer)
                container.removeInsetListener()
            }
            // The thumbnail list is prepared once here; showRange supplies its adapter later.
            rvImages.setupThumbnails(context)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun setSort(titleScreen: String) {
        getBinding.headerBinding.title.text = titleScreen
    }

    override fun setStatus(text: String) {
        getBinding.productPrice.text = text
    }

    override fun setTag(text: String) {
        getBinding.productName.text = text
    }

    override fun setQuery(text: String) {
        getBinding.productDescription.text = text
    }

    override fun setHint(message: String) {
        // setHint and setError both write totalPrice, so whichever is called last is what shows.
        getBinding.totalPrice.text = message
    }

    override fun setCount(count: Int) {
        getBinding.apply {
            itemCounter.setInitialValue(count)
        }
    }

    override fun showRange(urls: List<String>, error: Int) {
        getBinding.apply {
            // Each call installs a new adapter built from urls and the error value.
            rvImages.adapter = ImageListAdapter(urls, error)
        }
    }

    override fun dismissDialogs() {
        getBinding.apply {
            setVisibilityAll(View.GONE, pbDetail, viewBlocker)
            setVisibilityAll(View.VISIBLE, totalPriceLabel, totalPrice)
            // The counter is re-enabled here, but refreshView leaves its enabled state unchanged.
            itemCounter.setEnabled(true)
        }
    }

    override fun refreshView() {
        getBinding.apply {
            setVisibilityAll(View.VISIBLE, pbDetail, viewBlocker)
            // INVISIBLE rather than GONE keeps the total's space, so the layout does not shift
            // while loading.
            setVisibilityAll(View.INVISIBLE, totalPriceLabel, totalPrice)
        }
    }

    override fun showContent() {
        // Despite its name, this shows the network error dialog on the parent fragment manager.
        DialogUtils.showNetworkErrorDialog(parentFragmentManager)
    }

    override fun setError(text: String) {
        getBinding.totalPrice.text = text
    }

    override fun bindCallbacks(onIncrement: ((Int) -> Unit)?, onDecrement: ((Int) -> Unit)?) {
        getBinding.itemCounter.apply {
            // Null callbacks are passed through unchanged to the counter.
            setOnIncrementListener(onIncrement)
            setOnDecrementListener(onDecrement)
        }
    }
}
