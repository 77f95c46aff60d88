/*
 * Shows a vertical order list in a RecyclerView, together with a pull-to-refresh container, an
 * error banner, a tutorial group, a header image and a toolbar. Each PaymentListView override is a
 * small call that changes one of these views. createBinding stores the inflated
 * UserActivityBinding in the lateinit binding that every other method reads, so it has to run
 * before any of them. The OrderAdapter exists only after showItems, so the methods that forward to
 * it do nothing before then. Scroll and refresh events go back out through lambdas that the caller
 * supplies.
 */
package com.alretia.jpm.view.fragment

import android.graphics.BitmapFactory
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.orders.list.PaymentListView
import app.paymentlist.ListItemBase
import app.ui.adapter.SkeletonConfig
import app.ui.binding.UserActivityBinding
import app.ui.decoration.SimpleDividerDecoration
import app.util.view.addFragmentClickListeners
import app.util.view.makeGone
import app.util.view.makeVisible
import app.util.view.setGoneIf
import com.google.android.material.snackbar.Snackbar
import com.alretia.jpm.R
import com.alretia.jpm.utils.AvatarImageLoader
import com.alretia.jpm.utils.DialogUtils
import com.alretia.jpm.utils.TypefaceProvider
import com.alretia.jpm.utils.SnackbarUtils
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import orders.OrderAdapter
import androidx.viewbinding.ViewBinding

class OrdersListFragment : BaseMvpFragment<Any>(), PaymentListView {
    /**
     * Holds null until showItems builds the OrderAdapter, so the ?. calls in showEmpty,
     * updateItem, moveItem and setSelected do nothing before that.
     */
    private var adapter: OrderAdapter? = null
    /**
     * Because this property is lateinit, reading it before createBinding has assigned it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: UserActivityBinding

    override fun createBinding(): ViewBinding {
        binding = UserActivityBinding.inflate(layoutInflater)
        return binding
    }

    override fun setupViews() {

        setHostTitleRes(R.string.label_oders_list)
        // The header drawable is decoded into a bitmap here, and the bitmap is then passed through
        // AvatarImageLoader.flipBitmap before it is shown in avatarPlayerMini.
        val bitmap = BitmapFactory.decodeResource(
            resources,
            R.drawable.img_orders_list_header
        )

        binding.avatarPlayerMini.setImageBitmap(
            AvatarImageLoader.flipBitmap(
                bitmap,
                2
            )
        )
        // The refresh indicator animates through these four colour resources.
        binding.pullToRefreshContainer.setColorSchemeResources(
            R.color.place_holder_blue_light,
            R.color.gradient_station_detail_image_color_start,
            R.color.blue,
            R.color.place_holder_pupure
        )

        addFragmentClickListeners(
            this,
            binding.txtTutoInfoOK,
            binding.toolbar.icBackArrow
        )
    }

    override fun showCount(index: Int) {
        binding.rvUserActivity.smoothScrollToPosition(index)
    }

    override fun showEmpty() {
        adapter?.setShowLoadingAndClear(false)
    }

    override fun showSnackBarError(
        textButton: String,
        title: String,
        subtitle: String,
        onClick: () -> Unit,
        titleRegular: Boolean,
    ) {
        // The banner is made visible and then filled in, and finishView is called once its button
        // listener is in place.
        binding.snackBarError.makeVisible()
        binding.snackbarErrorBtn.text = textButton
        binding.txtSnackbarErrorTitle.text = title
        // Only a true titleRegular sets the medium typeface; a false value leaves whatever
        // typeface an earlier call set.
        if (titleRegular)
            binding.txtSnackbarErrorTitle.typeface =
                TypefaceProvider.getMedium(requireContext())
        binding.txtSnackbarErrorSubtitle.text = subtitle
        binding.snackbarErrorBtn.setOnClickListener { onClick() }
        finishView()
    }

    override fun showActionMessage(text: String, btnText: Int?, btnAction: Runnable?) {
        // A null btnText reaches SnackbarUtils as -1, and the message uses Snackbar.LENGTH_LONG.
        SnackbarUtils.showMessageWithAction(
            requireContext(),
            binding.contentRoot,
            text,
            Snackbar.LENGTH_LONG,
            btnText ?: -1,
            btnAction
        )
    }

    override fun updateItem(positionStart: Int, itemCount: Int) {
        adapter?.notifyItemRangeRemoved(positionStart, itemCount)
    }

    override fun moveItem(positionStart: Int, itemCount: Int) {
        adapter?.notifyItemRangeInserted(positionStart, itemCount)
    }

    override fun setEnabled(show: Boolean) {
        binding.pullToRefreshContainer.isRefreshing = show
        // This also hides the pull-to-refresh message that the listener set in runOnReady shows.
        binding.vgPulltorefreshMessage.makeGone()
    }

    override fun runOnReady(onRefreshListener: () -> (Unit)) {
        with(binding) {
            // On each pull, the message is shown first and then the caller's lambda runs.
            pullToRefreshContainer.setOnRefreshListener {
                vgPulltorefreshMessage.makeVisible()
                onRefreshListener()
            }
        }
    }

    override fun setVisible(show: Boolean) =
        binding.gpoTutorial.setGoneIf(!show)

    override fun showItems(
        config: SkeletonConfig,
        divider: Int,
        bottomListener: (Int) -> (Unit),
        adapterListener: (Int) -> (Unit),
        adapterListenerPL: () -> (Unit),
        orders: List<ListItemBase>
    ) {
        // Every call sets a new layout manager and adapter, and it also adds one more divider
        // decoration and one more scroll listener to the same RecyclerView.
        binding.rvUserActivity.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            addItemDecoration(
                SimpleDividerDecoration(
                    ContextCompat.getDrawable(context, divider)
                )
            )
            // Inside apply, adapter resolves to RecyclerView.adapter, so also{} is what stores the
            // same instance in the fragment's field.
            adapter = OrderAdapter(config, adapterListener, adapterListenerPL, orders)
                .also { this@OrdersListFragment.adapter = it }
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(rv, dx, dy)
                    (rv.layoutManager as? LinearLayoutManager)?.let {
                        // On every scroll event this reports the last visible row; for example,
                        // with rows 0 to 9 on screen, bottomListener receives 9.
                        bottomListener(it.findLastVisibleItemPosition())
                    }
                }
            })
        }
    }

    /**
     * setGoneIf receives !show, so the list follows the inverse of show.
     */
    override fun setLoading(show: Boolean) =
        binding.rvUserActivity.setGoneIf(!show)

    override fun showRetry() = binding.rvUserActivity.requestLayout()

    override fun hideKeyboard() {
        binding.snackBarError.makeGone()
    }

    override fun setSelected(show: Boolean) {
        adapter?.updatePaginationItem(show)
    }

    override fun showTitle(title: String) {
        binding.toolbar.toolbarTitle.text = title
    }

    override fun showRange(title: Int, msg: Int, labelBtn: Int) {
        DialogUtils.showResourceErrorDialog(
            requireActivity(),
            title,
            msg,
            labelBtn
        )
    }

    override fun setRefreshing(visible: Boolean) {
        binding.clEmptyState.setGoneIf(!visible)
        binding.contentRoot.setBackgroundColor(
            resources.getColor(
                when (visible) {
                    // When the empty state is visible the root gets this colour; otherwise it gets
                    // the transparent colour.
                    true -> R.color.blue_unread_notification
                    else -> R.color.transparent
                }
            )
        )
    }
}
