/*
 * Shows a paged notification list with swipe actions, an empty state and a header prompt.
 * showPaymentOption creates the adapter, so until it runs, showList, addNotification and showCount
 * do nothing. It also adds a scroll listener that asks NotificationActions for more items at the
 * list's end. showDetail adds the swipe gesture to the same RecyclerView.
 */
package com.alretia.jpm.view.fragment

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alretia.jpm.utils.SwipeActionCallback2
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.ui.binding.NotificationsBinding
import app.util.view.addFragmentClickListeners
import app.util.view.setGoneIf
import ui.itemlist.ItemListAdapter
import app.notification2.BaseNotification
import app.notification2.NotificationActions
import app.notification.NotificationView

class NotificationsFragment : BaseMvpFragment<Any>(), NotificationView {
    /**
     * Null until showPaymentOption builds it; the safe calls below turn list updates into no-ops
     * before that.
     */
    private var adapter: ItemListAdapter? = null
    /**
     * Assigned in createBinding; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: NotificationsBinding

    override fun setupViews() {
        addFragmentClickListeners(
            binding.tvActivate,
            binding.tvUndo,
            binding.toolbar.icBackArrow
        )
    }

    override fun setLoading(show: Boolean) {
        // While show is true the empty-state layout is visible and the list is hidden, and the
        // reverse when false.
        binding.llEmptyState.setGoneIf(!show)
        binding.rvNotifications.setGoneIf(show)
    }

    override fun hasNotifications(): Boolean =
        getHostActivity()?.let { NotificationManagerCompat.from(it).areNotificationsEnabled() } ?: false


    override fun setRefreshing(show: Boolean) {
        binding.clDelete.setGoneIf(!show)
    }

    override fun showError(title: String) {
        binding.toolbar.toolbarTitle.text = title
    }

    override fun showList(list: List<BaseNotification>) {
        adapter?.replaceItems(list)
    }

    override fun addNotification(notification: BaseNotification, position: Int) {
        adapter?.addItem(notification, position)
    }

    override fun showDetail(
        v: Int,
        bg: Int,
        swipeListener: SwipeActionCallback2.OnSwipeListener
    ) {
        context?.let {
            // Inflated with no parent, so layout params on the XML root are not applied.
            val swipeView = LayoutInflater.from(it).inflate(
                v,
                null
            )
            // The colour resource bg becomes a solid ColorDrawable handed to the callback with the
            // inflated view.
            val swipeIcon =
                ColorDrawable(
                    ContextCompat.getColor(
                        it,
                        bg
                    )
                )

            val swipeCallback =
                SwipeActionCallback2(
                    swipeListener,
                    swipeView,
                    swipeIcon
                )

            val mItemTouchHelper =
                ItemTouchHelper(swipeCallback)
            // Binds the swipe handling to the notification list; without a context nothing is
            // attached.
            mItemTouchHelper.attachToRecyclerView(binding.rvNotifications)
        }
    }

    override fun showPaymentOption(divider: Int, listener: NotificationActions) =
        with(binding.rvNotifications) {
            this@NotificationsFragment.adapter = ItemListAdapter(context, listener)
            // A missing drawable leaves dividerDecoration null, and then no decoration is added.
            val drawable = ContextCompat.getDrawable(context, divider)
            val dividerDecoration = drawable?.let {
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                    setDrawable(it)
                }
            }

            setAdapter(this@NotificationsFragment.adapter)
            dividerDecoration?.let(::addItemDecoration)
            layoutManager = LinearLayoutManager(context)

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    loadMoreIfNeeded(dy, layoutManager, listener)
                }
            })
        }

    // Asks for the next page once the list has been scrolled down to its last item
    private fun loadMoreIfNeeded(
        dy: Int,
        layoutManager: RecyclerView.LayoutManager?,
        listener: NotificationActions
    ) {
        // Only downward scrolls are checked; upward or zero dy does nothing.
        if (dy > 0 && layoutManager != null) {
            val totalItemCount = layoutManager.getItemCount()
            val visibleItemCount = layoutManager.getChildCount()
            // Any layout manager other than LinearLayoutManager ends the check without loading.
            val firstVisibleItemPosition = (layoutManager as? LinearLayoutManager)
                ?.findFirstVisibleItemPosition() ?: return

            // Example: with 20 items, 5 on screen and the first visible at 15, the sum is 20 >=
            // 20, so onLoadMore runs; with the first visible at 10 the sum is 15 and nothing
            // happens.
            if (visibleItemCount + firstVisibleItemPosition >= totalItemCount) {
                listener.onLoadMore()
            }
        }
    }

    override fun showCount(position: Int) {
        // Removes the item at position from the adapter.
        adapter?.removeItem2(position)
    }

    override fun setSwitchChecked(show: Boolean) {
        binding.clHeaderMessage.setGoneIf(!show)
    }

    override fun createBinding(): androidx.viewbinding.ViewBinding {
        binding = NotificationsBinding.inflate(layoutInflater)
        return binding
    }
}
