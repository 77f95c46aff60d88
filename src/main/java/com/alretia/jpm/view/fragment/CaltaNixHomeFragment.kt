/*
 * Shows a home screen with a notification list, an empty state and a toast, each shown or hidden
 * by one of the set methods. showAction must run first, because it creates the NotificationAdapter
 * and attaches it to the RecyclerView with a vertical layout and an optional divider. Until then,
 * or after onDestroyView clears the adapter, showItems does nothing. showMessage fills in the
 * empty-state title, the message text and the bell icon.
 */
package com.alretia.jpm.view.fragment

import app.adapter2.NotificationAdapter
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.model5.JdsNotification as NotificationsViewModel
import app.caltanix.PaymentInfoView
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.ui.binding.FragmentCaltaNixHomeBinding
import app.util.view.addFragmentClickListeners
import app.util.view.setGoneIf
import app.ui.adapter.SkeletonConfig

class CaltaNixHomeFragment : BaseMvpFragment<Any>(), PaymentInfoView {

    /**
     * Created in showAction and cleared in onDestroyView, so it is non-null only between those two
     * calls.
     */
    private var adapter: NotificationAdapter? = null
    private var binding: FragmentCaltaNixHomeBinding? = null

    private fun requireBinding() = binding!!

    override fun createBinding(): ViewBinding {
        binding = FragmentCaltaNixHomeBinding.inflate(layoutInflater)
        return requireBinding()
    }

    override fun setupViews() = with(requireBinding()) {
        addFragmentClickListeners(btnStartGame, ivBannerJds, tvSeeAll)
    }

    override fun setButtonEnabled(show: Boolean) {
        // Each set method hides its view when show is false and shows it when show is true; here
        // the flag controls the empty-state group.
        requireBinding().groupEmptyState.setGoneIf(show.not())
    }

    override fun setVisible(show: Boolean) {
        requireBinding().rvJdsNotifications.setGoneIf(show.not())
    }

    override fun setEnabled(show: Boolean) {
        requireBinding().llToast.setGoneIf(show.not())
    }

    override fun setLoading(show: Boolean) {
        requireBinding().tvSeeAll.setGoneIf(show.not())
    }

    override fun showMessage(title: String, message: String, iconRes: Int) = with(requireBinding()) {
        tvEmptyStateTitle.text = title
        tvEmptyStateTitle2.text = message
        ivBellIcon.setImageResource(iconRes)
    }

    override fun showItems(notifications: List<NotificationsViewModel>) {
        adapter?.apply {
            // Loading and pagination rows are switched off before the items are appended, and
            // notifyDataSetChanged then redraws the whole list.
            setShowLoading(false)
            setPaginationEnabled(false)
            addNotifications(notifications)
            notifyDataSetChanged()
        }
    }

    override fun showAction(
        dividerRes: Int,
        config: SkeletonConfig,
        onCopy: (Int) -> Unit
    ) {
        adapter = NotificationAdapter(config, onCopy)
        // Null when dividerRes resolves to no drawable, in which case the list gets no divider.
        val itemDecorator: DividerItemDecoration? =
            ContextCompat.getDrawable(requireContext(), dividerRes)?.let {
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                    this.setDrawable(it)
                }
            }

        val rv = requireBinding().rvJdsNotifications
        with(rv) {
            // The label is needed because inside with(rv) a bare adapter refers to the
            // RecyclerView's own property, not to the fragment's field.
            adapter = this@CaltaNixHomeFragment.adapter
            val manager = LinearLayoutManager(context)
            layoutManager = manager
            itemDecorator?.let {
                addItemDecoration(it)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // The adapter is dropped along with the view, so a new view needs showAction again before
        // showItems has any effect.
        adapter = null
    }
}
