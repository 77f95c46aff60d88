/*
 * A dialog implementing SavedCardsView, driven by OrderSummaryPresenter, that shows a list of
 * products in a RecyclerView and a total amount text. Only the close icon gets a click listener,
 * added once the view exists.
 */
package com.alretia.jpm.view.fragment.dialogs

import android.os.Bundle
import android.view.View
import app.lorvevo.PurchaseBenefitsAdapter
import app.model.parcelable.BaseRewardItem
import app.savedcards.OrderSummaryPresenter
import app.savedcards.SavedCardsView
import app.ui.binding.DialogResumenListProductsBinding
import app.util.view.addDialogClickListeners
import com.alretia.jpm.R
import com.alretia.jpm.view.fragment.dialogs.base.MvpDialogFragment
import java.util.ArrayList

class PurchaseListCompleteDlgFragment : MvpDialogFragment<OrderSummaryPresenter, DialogResumenListProductsBinding>(), SavedCardsView {

    override fun inflateBinding(): DialogResumenListProductsBinding {
        return DialogResumenListProductsBinding.inflate(layoutInflater)
    }

    override fun getThemeResId() = R.style.Theme_Dialog_Transparents_From_Bottom

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addDialogClickListeners(this, binding.ivClose)

    }

    override fun showCards(list: ArrayList<Any?>) {
        binding.rvListProducts.apply {
            // Because of erasure the cast checks no elements, so an element that is not a
            // BaseRewardItem fails only when the adapter reads it as one.
            @Suppress("UNCHECKED_CAST")
            adapter = PurchaseBenefitsAdapter(list as ArrayList<BaseRewardItem>)
        }
    }

    override fun showSelectedCard(amount: String) {
        binding.txtTotal.text = amount
    }

}
