/*
 * Shows a vertical list of cars for a boxes booking and passes row clicks to presenter.showItem.
 * The view binding exists from createBinding until onDestroyView, and requireBinding throws while
 * it is null, so setupViews and showItems only work between those two calls. Taps on the back
 * arrow and the start-booking button go through addFragmentClickListeners.
 */
package com.alretia.jpm.view.fragment

import app.adapter2.CarListAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.boxservice.CarBoxViewModel
import com.alretia.jpm.utils.DialogUtils
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.ui.binding.BoxesSelectCarBinding
import app.util.view.addFragmentClickListeners
import app.util.view.removeInsetListener
import app.purchase.CartListView
import app.purchase.CartView

class BoxesSelectCarFragment : BaseMvpFragment<CartView>(), CartListView {

    private var binding: BoxesSelectCarBinding? = null
    private val requireBinding get() = binding!!

    override fun createBinding(): ViewBinding {
        binding = BoxesSelectCarBinding.inflate(layoutInflater)
        return binding!!
    }

    override fun setupViews() = with(requireBinding) {
        headerView.removeInsetListener()

        addFragmentClickListeners(ivBack, btnStartBoxesBooking)
    }

    override fun showItems(cars: List<CarBoxViewModel>) {
        requireBinding.rvCars.also {
            it.layoutManager = LinearLayoutManager(it.context)
            // Each call builds a new layout manager and a new adapter around the given list, so it
            // replaces whatever the list showed before.
            it.adapter = CarListAdapter(cars, presenter::showItem)
        }
    }

    override fun showContent() {
        DialogUtils.showNetworkErrorDialog(parentFragmentManager)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
