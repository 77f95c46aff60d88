/*
 * Shows a paged notification list with a header toast, a full-screen error view and a pagination
 * error block, acting as the view for its presenter. setupList must run before setLoadingState or
 * setNotifications, because both go through the adapter getter, which throws until _adapter is
 * set. Scrolling reaches the presenter through ScrollListener, which passes the last visible
 * position to bottomListener. setNotifications then turns off loading and pagination on the
 * adapter and hands it the new items. Binding and adapter are both dropped in onDestroyView.
 */
package com.alretia.jpm.view.fragment

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.adapter2.NotificationAdapter
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.ui.binding.NotificationsBinding2
import app.model5.JdsNotification as Notification
import app.notifications3.StationMapView
import app.ui.adapter.SkeletonConfig
import app.util.view.addFragmentClickListeners
import app.util.view.makeInvisible
import app.util.view.makeVisible
import app.util.view.setGoneIf

class JDCNotificationsFragment : BaseMvpFragment<Any>(), StationMapView {

    private var _binding: NotificationsBinding2? = null
    /**
     * Throws NullPointerException outside the window between createBinding and onDestroyView.
     */
    private val binding get() = _binding!!
    private var _adapter: NotificationAdapter? = null
    /**
     * Throws until setupList has created the adapter, and again after onDestroyView.
     */
    private val adapter get() = _adapter!!

    override fun createBinding(): ViewBinding {
        _binding = NotificationsBinding2.inflate(layoutInflater)
        return binding
    }

    override fun setupViews() {
        addFragmentClickListeners(
            binding.paginationErrorBtn,
        )
    }

    override fun showPaginationError(
        show: Boolean,
        title: String,
        subtitle: String,
        txtButton: String
    ) {
        with(binding) {
            // The texts are written even when show is false, so the hidden block keeps the last
            // values.
            paginationErrorView.setGoneIf(!show)
            txtPaginationErrorTitle.text = title
            txtPaginationErrorSubtitle.text = subtitle
            paginationErrorBtn.text = txtButton
        }
    }

    override fun showHeader(title: String, icon: Int) {
        with(binding.lyGenericToast) {
            // icon is a drawable resource id, applied as the background rather than as image
            // content.
            icGenericToast.background = ContextCompat.getDrawable(requireContext(), icon)
            tvGenericToast.text = title
            root.makeVisible()
        }
    }

    override fun hideHeader() {
        // Invisible, not gone, so the header keeps its layout space while hidden.
        binding.lyGenericToast.root.makeInvisible()
    }

    override fun showErrorView(resource: Int, title: String, subtitle: String) {
        with(binding) {
            // Only turns errorView on; no method in this class turns it off again.
            errorView.makeVisible()
            ivError.setImageResource(resource)
            txtErrorTitle.text = title
            txtErrorSubtitle.text = subtitle
        }
    }

    override fun setListVisible(show: Boolean) {
        binding.rvJdsNotifications.setGoneIf(!show)
    }



    override fun setLoadingState(show: Boolean) {
        adapter.setPaginationEnabled(show)
    }


    override fun setupList(
        divider: Int,
        config: SkeletonConfig,
        onCopy: (Int) -> Unit,
        bottomListener: (Int) -> Unit
    ) {
        _adapter = NotificationAdapter(config, onCopy)

        // getDrawable may return null; dividerItem then stays null and no divider is added.
        val drawable = ContextCompat.getDrawable(requireContext(), divider)
        val dividerItem =
            drawable?.let {
                DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL).apply {
                    setDrawable(
                        it
                    )
                }
            }

        binding.rvJdsNotifications.apply {
            adapter = this@JDCNotificationsFragment.adapter
            layoutManager = LinearLayoutManager(context)
            dividerItem?.let { addItemDecoration(it) }
            // bottomListener receives the last visible position on every scroll event.
            addOnScrollListener(ScrollListener(bottomListener))
        }
    }

    override fun setNotifications(notifications: List<Notification>) {
        with(adapter) {
            setShowLoading(false)
            setPaginationEnabled(false)
            addNotifications(notifications)
            // Refreshes the whole list after the adapter state changes above.
            notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        _adapter = null
    }

    class ScrollListener(private val onBottom: (Int) -> Unit) :
        RecyclerView.OnScrollListener() {
        /**
         * RecyclerView also calls onScrolled with dx = dy = 0 after a layout pass, so onBottom can
         * fire without the user scrolling. findLastVisibleItemPosition returns
         * RecyclerView.NO_POSITION (-1) when no item is visible, for example when the list is
         * empty.
         */
        override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(rv, dx, dy)
            val manager = rv.layoutManager
            // Other layout managers are ignored, so onBottom never fires for them.
            if (manager is LinearLayoutManager) {
                onBottom(manager.findLastVisibleItemPosition())
            }
        }
    }

}
