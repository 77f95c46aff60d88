/*
 * Shows one text view whose value the view contract sets through showError; the binding lives from
 * createBinding to onDestroyView.
 */
package com.alretia.jpm.view.fragment.wallet

import androidx.viewbinding.ViewBinding
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.ui.binding.CashInRapiPagoBinding
import app.decoration.PresenterView

class DecCashInRapiPagoFragment : BaseMvpFragment<Any>(), PresenterView {

    private var binding: CashInRapiPagoBinding? = null

    override fun showError(text: String) {
        // Writes whatever text arrives into the account number view.
        binding().tvAccountNumber.text = text
    }

    override fun createBinding(): ViewBinding {
        binding = CashInRapiPagoBinding.inflate(layoutInflater)
        return binding()
    }

    override fun setupViews() = Unit

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun binding() = binding!!
}
