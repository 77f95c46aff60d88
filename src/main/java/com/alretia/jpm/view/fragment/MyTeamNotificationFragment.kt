/*
 * Shows team notifications in a paged list for PeldavelDialogView. showDialog creates the
 * NotificationAdapter and layout manager. showList, showStep and setVisible then work on that same
 * adapter, and do nothing until showDialog has run. onDestroyView detaches the adapter and
 * releases the binding.
 */
package com.alretia.jpm.view.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PeldavelTeamNotificationBinding
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.invite.InviteListener
import app.myteam.adapters.NotificationAdapter
import app.model.peldavel.SelectableItem
import androidx.viewbinding.ViewBinding
import app.ui.adapter.SkeletonConfig
import app.team.PeldavelDialogView
import app.util.view.addFragmentClickListeners
import app.util.view.setGoneIf

class MyTeamNotificationFragment : BaseMvpFragment<Any?>(), PeldavelDialogView {

    private var _binding: PeldavelTeamNotificationBinding? = null
    private val binding get() = _binding!!

    private var adapter: NotificationAdapter? = null

    override fun showDialog(
        config: SkeletonConfig,
        listener: InviteListener,
    ) {
        binding.rvTeamNotification.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The adapter is also kept in a field, so later calls can reach it without going
            // through the RecyclerView.
            adapter = NotificationAdapter(config, listener).also { this@MyTeamNotificationFragment.adapter = it }
        }
    }

    override fun setLoading(show: Boolean) {
        binding.apply {
            clEmptyState.setGoneIf(!show)
            rvTeamNotification.setGoneIf(false)
        }
    }

    override fun setVisible(pagination: Boolean) {
        with(binding.rvTeamNotification) {
            // The pagination item is updated only while the list is idle and not laying out.
            // RecyclerView throws on adapter notifications during layout. A skipped update is not
            // retried.
            if (!isComputingLayout) {
                if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    this@MyTeamNotificationFragment.adapter?.updatePaginationItem(pagination)
                }
            }
        }
    }

    override fun showList(listItems: List<*>) {
        // The element type is not checked by this cast.
        adapter?.addItems(listItems as MutableCollection<SelectableItem>)
    }

    override fun showStep(steps: Int) {
        adapter?.notifyItemChanged(steps)
    }

    override fun createBinding(): ViewBinding {
        _binding = PeldavelTeamNotificationBinding.inflate(/* inflater = */ layoutInflater)
        return binding
    }

    override fun setEnabled(state: Boolean) {
        binding.containerLoadingInvitationGroup.root.setGoneIf(!state)
    }

    override fun setupViews() {
        binding.apply {
            this@MyTeamNotificationFragment.addFragmentClickListeners(
                icBackArrow,
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter before the binding is cleared stops the RecyclerView from keeping
        // a hold on it.
        _binding?.rvTeamNotification?.adapter = null
        adapter = null
        _binding = null
    }
}
