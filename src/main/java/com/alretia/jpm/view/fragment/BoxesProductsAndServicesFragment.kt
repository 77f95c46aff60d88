/*
 * Shows a static products and services screen. Three check texts come from string resources, and
 * the back arrow, the three service cards and the simulator button are passed to
 * addFragmentClickListeners with this fragment. No presenter method is called here.
 */
package com.alretia.jpm.view.fragment

import androidx.viewbinding.ViewBinding
import app.ui.binding.BoxesProductsAndServicesBinding
import boxes2.ContractView
import app.util.view.addFragmentClickListeners
import app.util.view.getStringOrEmpty
import app.util.view.removeInsetListener
import com.alretia.jpm.R
import com.alretia.jpm.view.fragment.base.BaseMvpFragment

class BoxesProductsAndServicesFragment : BaseMvpFragment<Any>(), ContractView {

    private var binding: BoxesProductsAndServicesBinding? = null

    override fun createBinding(): ViewBinding {
        binding = BoxesProductsAndServicesBinding.inflate(layoutInflater)
        // Returns the binding just stored, so requireBinding succeeds from here until
        // onDestroyView.
        return requireBinding()
    }

    override fun setupViews() {
        requireBinding().apply {
            removeInsetListener(headerView)

            txtCheckCar.setText(getStringOrEmpty(R.string.check_car_with_lub))
            txtCheck1.setText(getStringOrEmpty(R.string.txt_box_check_1))
            txtCheck2.setText(getStringOrEmpty(R.string.txt_box_check_2))

            addFragmentClickListeners(
                this@BoxesProductsAndServicesFragment,
                ivBack,
                premiumServiceCard,
                completeServiceCard,
                expressServiceCard,
                btnElaoinSimulator
            )
        }
    }

    /**
     * Throws NullPointerException outside the span between createBinding and onDestroyView.
     */
    private fun requireBinding(): BoxesProductsAndServicesBinding =
        binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null  // mata binding
    }
}
