/*
 * Shows an error dialog drawn with Compose inside the binding's single compose view. The presenter
 * passes texts, images and flags through showDetails. The two buttons report back to the
 * presenter's onViewClicked, using view ids as keys because there are no real views to click.
 * onStart makes the window full width, with its height fitting the content.
 */
package com.alretia.jpm.view.fragment.dialogs.generic

import android.view.ViewGroup
import com.alretia.jpm.R
import com.alretia.jpm.view.composable.general.DialogError as dialogError
import com.alretia.jpm.view.fragment.dialogs.base.MvpDialogFragment
import app.ui.binding.ComposeItemBinding
import app.errordialog.EmptyView
import app.errordialog.EmptyViewContract

class GenericErrorDlgCompose :
    MvpDialogFragment<EmptyViewContract, ComposeItemBinding>(),
    EmptyView{

    override fun inflateBinding(): ComposeItemBinding {
        return ComposeItemBinding.inflate(
            layoutInflater
        )
    }

    override fun showEmptyState() {
        setupBackKeyListener()
    }

    override fun showDetails(
        title: String,
        message: String,
        imgHeader: Int,
        action: String,
        imgBtnClose: Int,
        showClose: Boolean,
        colorTitle: Int,
    ) {
        // Copied into a local so the click lambdas keep the presenter reference as it was when
        // showDetails ran.
        val presenter = presenter
        // Each call replaces the previous composition, so the most recent details are the ones
        // shown.
        binding.composeView.setContent {
            dialogError(
                imgError = imgHeader,
                title = title,
                color = colorTitle,
                description = message,
                textButton = action,
                closeIcon = imgBtnClose,
                showCloseButton = showClose,
                actionButton = {
                    presenter.onViewClicked(R.id.btnAction)
                },
                actionButtonClose = {
                    presenter.onViewClicked(R.id.imgClose)
                }
            )
        }
    }

    override fun getThemeResId(): Int {
        return R.style.AppDialogTheme
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
