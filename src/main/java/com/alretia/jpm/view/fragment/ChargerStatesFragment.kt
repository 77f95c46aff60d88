/*
 * Lists charger states in a RecyclerView. setupViews installs a vertical linear layout manager and
 * dividers once, and each showStationList call builds a new adapter from the items that are
 * ChargerStateDM. Titles are resolved through the injected ResourceAccess, which must be injected
 * before setTitle runs. The binding is kept only while the view exists.
 */
package com.alretia.jpm.view.fragment

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import app.android.resources.ResourceAccess
import chargeradapters.ChargerStatesAdapter
import app.charger2.StationsView
import app.ui.binding.ChargerStatesBinding
import com.alretia.data.model.briberex.domain.ChargerStateDM
import app.util.view.addFragmentClickListeners

import com.alretia.jpm.R
import com.alretia.jpm.view.fragment.base.BaseMvpFragment

import javax.inject.Inject

class ChargerStatesFragment : BaseMvpFragment<Any>(), StationsView {
    private var _binding: ChargerStatesBinding? = null

    private val binding: ChargerStatesBinding
        get() = _binding!!

    private lateinit var listAdapter: ChargerStatesAdapter

    @Inject
    lateinit var resources: ResourceAccess

    override fun showStationList(itemDrawers: List<*>) {
        // filterIsInstance drops every element that is not a ChargerStateDM, nulls included. A
        // list of three with one null gives two rows, and a new adapter replaces the old one on
        // each call.
        listAdapter = ChargerStatesAdapter(itemDrawers.filterIsInstance<ChargerStateDM>())
        binding.items.adapter = listAdapter
    }

    override fun setTitle(idTitle: Int) {
        binding.title.text = resources.getString(idTitle)
    }

    /**
     * Stores the inflated binding in _binding before returning it, so the binding getter works
     * afterwards.
     */
    override fun createBinding(): androidx.viewbinding.ViewBinding = ChargerStatesBinding.inflate(layoutInflater).also { _binding = it }

    private fun setupBackButton() {
        addFragmentClickListeners(binding.back)
    }

    override fun setupViews() {
        // Sets the color on the activity's window, not on a view of this fragment.
        requireActivity().window?.run {
            statusBarColor = ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark)
        }

        setupBackButton()

        binding.items.layoutManager = LinearLayoutManager(binding.items.context)
        // The divider orientation is read from the layout manager just installed, so dividers
        // follow the list's scroll direction.
        val dividerItemDecoration = DividerItemDecoration(
            binding.items.context,
            (binding.items.layoutManager as LinearLayoutManager).orientation
        )
        binding.items.addItemDecoration(dividerItemDecoration)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
