/*
 * Shows a list of turns in a RecyclerView and fills in separate empty-state and network-error
 * groups as the presenter directs. The presenter supplies the error title, subtitle and image one
 * call at a time through showTitle, showMessage and selectItem.
 */
package com.alretia.jpm.view.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.boxes.PaymentListView
import app.boxes.turn.BoxesTurnVM
import app.ui.binding.MyBoxesListBinding
import app.util.view.addFragmentClickListeners
import app.util.view.makeGroupVisible
import app.util.view.makeVisible
import app.adapter2.ServiceListAdapter2
import com.alretia.jpm.view.fragment.base.BaseMvpFragment

class BoxesBookingFragment : BaseMvpFragment<PaymentListView>(), PaymentListView {

    private var _binding: MyBoxesListBinding? = null
    private val binding get() = checkNotNull(_binding)

    override fun createBinding(): ViewBinding {
        _binding = MyBoxesListBinding.inflate(layoutInflater)
        return binding
    }

    override fun setupViews() {
        addFragmentClickListeners(binding.backButton, binding.startBoxesButton)
    }

    /**
     * Shows only the network-error group; the list and the empty-state group keep their current
     * visibility.
     */
    override fun showEmpty() {
        binding.networkErrorStateGroup.makeGroupVisible()
    }

    override fun showTitle(text: String) {
        binding.errorTitle.text = text
    }

    override fun showMessage(text: String) {
        binding.errorSubtitle.text = text

    }

    /**
     * The casts are unchecked, so the elements must be BoxesTurnVM and the listener must accept
     * one. Each call installs a new adapter and layout manager.
     */
    override fun showItems(turns: List<*>, listener: Function1<*, *>) {
        binding.boxesList.apply {
            makeVisible()
            adapter = ServiceListAdapter2(turns as List<BoxesTurnVM>, listener as (BoxesTurnVM) -> Unit)
            layoutManager = LinearLayoutManager(context)
        }
    }

    override fun selectItem(imageRes: Int) {
        binding.errorImage.setImageResource(imageRes)
    }

    /**
     * Despite its name, this only reveals the empty-state group and does not reload any data.
     */
    override fun refresh() {
        binding.emptyStateGroup.makeGroupVisible()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
