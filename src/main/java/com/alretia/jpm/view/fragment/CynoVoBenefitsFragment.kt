/*
 * Lists benefits in a vertical RecyclerView and reports taps to the presenter as the tapped
 * benefit object. setupViews builds the adapter with a skeleton of three rows using the benefit
 * item layout. showItems fills both the adapter and the local benefits list, so a clicked position
 * maps to the same element in each. clearItems only shows a connection error snackbar.
 * onDestroyView releases the binding and the adapter.
 */
package com.alretia.jpm.view.fragment

import app.adapter2.CynoVoAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.ui.binding.CynovoBenefitsBinding
import com.alretia.data.model.cynovo.CynoVoBenefitResponseDM
import com.alretia.jpm.R
import com.alretia.jpm.mvp.cynovo.CynoVoBenefitView
import com.alretia.jpm.mvp.cynovo.CynoVoListView
import com.alretia.jpm.utils.SnackbarUtils
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.ui.adapter.SkeletonConfig
import app.util.view.addFragmentClickListeners
import app.util.view.applyTopInsetMargin

class CynoVoBenefitsFragment :
    BaseMvpFragment<CynoVoBenefitView>(), CynoVoListView {

    /**
     * Mirrors the adapter's items so that a clicked position can index into it. showItems sets
     * both to the given list.
     */
    private val benefits: MutableList<CynoVoBenefitResponseDM.CynoVoBenefitDM> = mutableListOf()

    private var _binding: CynovoBenefitsBinding? = null
    /**
     * Throws if accessed outside the createBinding to onDestroyView window.
     */
    private val binding get() = _binding!!

    override fun createBinding(): ViewBinding {
        _binding = CynovoBenefitsBinding.inflate(layoutInflater)
        return _binding!!
    }

    /**
     * Nullable because onDestroyView clears it. After that, showItems's safe call skips the
     * adapter but still refills benefits.
     */
    private var adapter: CynoVoAdapter? = null
    override fun setupViews() {
        // Al tocar un item se abre el detalle del beneficio
        adapter =
            CynoVoAdapter(
                { pos ->
                    presenter.showBenefit(
                        benefits[pos],
                    )
                }, requireContext(),
                SkeletonConfig.Builder()
                    .skeletonNumber(3)
                    .skeletonLayout(R.layout.item_cynovo_benefits)
                    .build(),
            )
        binding.statusBar.applyTopInsetMargin()
        addFragmentClickListeners(binding.backArrow)
        binding.recycler.adapter = adapter
        binding.recycler.layoutManager = LinearLayoutManager(binding.recycler.context)
    }

    override fun showSelectedIndex(background: Int) {
        binding.header.setBackgroundResource(background)
    }

    override fun showItems(list: List<CynoVoBenefitResponseDM.CynoVoBenefitDM>) {
        adapter?.setItems(list)
        // Clears and then refills, so benefits matches the latest list instead of growing with
        // each call.
        benefits.clear()
        benefits.addAll(list)
    }

    override fun clearItems() {
        SnackbarUtils.showMessage(
            requireContext(),
            binding.container,
            R.string.toast_connection_error_txt,
        )
    }

    override fun onDestroyView() {
        // Binding and adapter are released before super so nothing holds the destroyed views.
        _binding = null
        adapter = null
        super.onDestroyView()
    }
}
