/*
 * Shows a paged list of club movements. showCard creates the PagingListAdapter and attaches it to
 * the RecyclerView; after that, showPlans appends items, setLoading toggles the pagination row and
 * hideKeyboard calls showLoading on the adapter. feedAdapter is lateinit, so showCard must run
 * before any of those methods. The binding can be used only between createBinding and
 * onDestroyView.
 */
package com.alretia.jpm.view.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.PagingListAdapter
import app.adapter2.Resettable
import app.model.team.SrvClubMovementVM
import app.renletor.PeldavelView
import app.ui.adapter.SkeletonConfig
import app.ui.binding.FragmentPeldavelMovementsBinding
import app.util.view.addFragmentClickListeners
import com.alretia.jpm.utils.DialogUtils
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import androidx.viewbinding.ViewBinding

class PeldavelMovementsFragment : BaseMvpFragment<Any>(),
    PeldavelView {

    private lateinit var feedAdapter: PagingListAdapter
    private var _binding: FragmentPeldavelMovementsBinding? = null
    /**
     * Outside that window _binding is null, so the !! throws NullPointerException.
     */
    private val binding get() = _binding!!

    override fun showSuccess(title: String) {
        binding.toolbar.toolbarTitle.text = title
    }

    override fun hideKeyboard() {
        feedAdapter.showLoading()
    }

    override fun showCard(
        skeletonAdapterConfig: SkeletonConfig,
        listener: Resettable,
    ) {
        // A new adapter replaces the previous one on each call, and the listener goes to the
        // adapter.
        feedAdapter = PagingListAdapter(skeletonAdapterConfig, false, listener)
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = feedAdapter
        }
    }

    override fun createBinding(): ViewBinding {
        _binding = FragmentPeldavelMovementsBinding.inflate(layoutInflater)
        return binding
    }

    override fun setupViews() {
        addFragmentClickListeners(this, binding.toolbar.icBackArrow)
    }

    override fun setLoading(pagination: Boolean) {
        with(binding.recyclerView) {
            // The pagination row changes at once unless a layout is being computed; then the update is
            // posted to run after it.
            if (!isComputingLayout) {
                feedAdapter.updatePaginationItem(pagination)
            } else {
                // RecyclerView throws IllegalStateException when its adapter is notified while it
                // computes layout.
                post { feedAdapter.updatePaginationItem(pagination) }
            }
        }
    }

    override fun showPlans(movements: List<*>) {
        // The cast is unchecked because of type erasure, so an element of the wrong type fails
        // only later, when the adapter reads it.
        feedAdapter.appendItems(movements as Collection<SrvClubMovementVM?>)
    }

    override fun showDialogText(title: String, message: String) {
        DialogUtils.showDismissableDialog(requireActivity(), title, message)
    }

    override fun onDestroyView() {
        // The RecyclerView is detached from its adapter and layout manager before _binding is
        // cleared, because the binding accessor would throw after that.
        binding.recyclerView.apply {
            layoutManager = null
            adapter = null
        }
        _binding = null
        super.onDestroyView()
    }
}
