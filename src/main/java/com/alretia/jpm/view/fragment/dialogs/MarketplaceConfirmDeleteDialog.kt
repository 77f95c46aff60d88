/*
 * Injectable confirmation dialog for deleting products, driven by DeleteProductsPresenter through
 * DeleteProductsView callbacks that fill the title, message and action button text. It stretches
 * its window to full width in onStart and registers the action and close buttons with the shared
 * click helper.
 */
package com.alretia.jpm.view.fragment.dialogs

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.ui.binding.MarketplaceConfirmDeleteBinding
import app.renlevia.DeleteProductsPresenter
import app.renlevia.DeleteProductsView
import com.alretia.jpm.R
import com.alretia.jpm.view.fragment.dialogs.base.MvpDialogFragment
import javax.inject.Inject
import app.util.view.addDialogClickListeners

class MarketplaceConfirmDeleteDialog @Inject constructor() :
    MvpDialogFragment<DeleteProductsPresenter, MarketplaceConfirmDeleteBinding>(),
    DeleteProductsView {

    override fun getThemeResId(): Int {
        return R.style.AppDialogTheme
    }

    override fun inflateBinding(): MarketplaceConfirmDeleteBinding {
        return MarketplaceConfirmDeleteBinding.inflate(layoutInflater)
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, once the dialog window exists: width fills the parent and height
        // wraps the content. If there is no dialog, nothing happens.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            // super.onViewCreated is called inside the apply block, so the base setup still runs
            // before the listeners are attached.
            super.onViewCreated(view, savedInstanceState)

            addDialogClickListeners(this@MarketplaceConfirmDeleteDialog, btnAction, imgClose)
        }
    }

    override fun showDeleteTitle(text: String) {
        binding.tvTitle.text = text
    }

    override fun showDeleteDescription(text: String) {
        binding.tvMessage.text = text
    }

    override fun showDeleteActionText(text: String) {
        // Only the label is set here; clicks go through the helper registered in onViewCreated.
        binding.btnAction.text = text
    }

}
