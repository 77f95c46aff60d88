/*
 * Shows an error dialog built on a classic view-binding layout. showDetails writes texts, images,
 * close-button visibility and title colour into the views. The action button and close image are
 * wired to this fragment as click handler in onContentReady and again in onStart. onStart also
 * makes the window full width, with its height wrapping the content.
 */
package com.alretia.jpm.view.fragment.dialogs.generic

import android.content.DialogInterface
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.alretia.jpm.R
import com.alretia.jpm.view.fragment.dialogs.base.MvpDialogFragment
import app.ui.binding.DialogGenericErrorBinding
import app.errordialog.EmptyView
import app.errordialog.EmptyViewContract
import app.util.view.addDialogClickListeners
import app.util.view.setGoneIf

class GenericErrorDlgFragment : MvpDialogFragment<EmptyViewContract, DialogGenericErrorBinding>(),
    EmptyView {

    override fun inflateBinding(): DialogGenericErrorBinding {
        return DialogGenericErrorBinding.inflate(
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
        colorTitle: Int
    ) {
        binding.titleText.setText(title)
        binding.messageText.setText(message)
        binding.actionButton.setText(action)
        binding.image.setImageResource(imgHeader)
        binding.closeImage.setImageResource(imgBtnClose)
        binding.closeImage.apply {
            setImageResource(imgBtnClose)
            // The close image is hidden whenever showClose is false.
            setGoneIf(!showClose)
        }
        // colorTitle is a colour resource id resolved against the current context, and
        // requireContext throws if the fragment is not attached.
        binding.titleText.setTextColor(ContextCompat.getColor(requireContext(), colorTitle))
    }

    override fun getThemeResId(): Int {
        return R.style.AppDialogTheme
    }

    override fun onContentReady() {
        addDialogClickListeners(
            this,
            binding.actionButton,
            binding.closeImage
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart because the dialog window exists by then, and this overrides the size the
        // theme would give it.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        addDialogClickListeners(
            this,
            binding.actionButton,
            binding.closeImage
        )
    }
}
