/*
 * A dialog implementing TeamView that fills two amount texts and toggles the installment footer
 * views. Skip, confirm and the black container are all registered with addDialogClickListeners
 * once the view is created.
 */
package com.alretia.jpm.view.fragment.dialogs

import android.os.Bundle
import android.view.View
import app.util.view.addDialogClickListeners
import app.util.view.setGoneIf
import app.util.view.setInvisibleIf
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.LifecycleListener
import com.alretia.jpm.view.fragment.dialogs.base.MvpDialogFragment
import sollaren.TeamView
import app.ui.binding.SollaRenDialogBinding

class SollaRenDlg : MvpDialogFragment<LifecycleListener, SollaRenDialogBinding>(),
    TeamView {

    override fun inflateBinding() = SollaRenDialogBinding.inflate(layoutInflater)

    override fun getThemeResId() = R.style.Theme_Dialog_Transparents_From_Bottom

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addDialogClickListeners(
            this,
            binding.btnSkip,
            binding.btnConfirm,
            binding.blackContainer
        )
    }

    override fun showTitle(amount: String) {
        binding.tvDecAmount.text = amount
    }

    override fun showMessage(amount: String) {
        binding.tvTotal.text = amount
    }

    override fun setLoading(show: Boolean) {
        // When show is false the footer becomes invisible and keeps its space, while the total
        // installment text is set to gone and frees its space.
        binding.tvInstallmentFooter.setInvisibleIf(!show)
        binding.tvTotalInstallment.setGoneIf(!show)
    }
}
