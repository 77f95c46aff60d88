/*
 * Shows a back button and a list of legal information entries whose taps go to the listener from
 * the presenter. setupViews sets the LinearLayoutManager once, and each call to showOptions swaps
 * in a new IconListAdapter2, so the list shows only the latest entries.
 */
package com.alretia.jpm.view.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.adapter2.IconListAdapter2
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.ui.binding.MainLegalBinding
import app.legal.model.LegalInfoVM
import app.filter.select.SelectListView
import app.util.view.addFragmentClickListeners
import app.util.view.removeInsetListener

class MainLegalFragment : BaseMvpFragment<Any>(), SelectListView {

    private var _binding: MainLegalBinding? = null
    /**
     * Throws NullPointerException outside the window between createBinding and onDestroyView.
     */
    private val binding get() = _binding!!

    override fun createBinding(): ViewBinding {
        return MainLegalBinding.inflate(layoutInflater).also { _binding = it }
    }

    override fun setupViews() {
        addFragmentClickListeners(this, binding.ibBack)
        binding.clHeader.removeInsetListener()
        with(binding) {
            rvItems.layoutManager = LinearLayoutManager(context)
        }
    }

    override fun showOptions(
        itemDrawers: List<LegalInfoVM>,
        listener: (Int) -> Unit
    ) {
        binding.rvItems.adapter = IconListAdapter2(itemDrawers, listener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
