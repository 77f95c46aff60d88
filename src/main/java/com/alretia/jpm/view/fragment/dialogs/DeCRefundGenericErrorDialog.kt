/*
 * Error dialog with a single close button that dismisses it. The layout binding lives from
 * createBinding to onDestroyView, and the click listener is attached in onViewCreated.
 */
package com.alretia.jpm.view.fragment.dialogs

import android.os.Bundle
import android.view.View
import app.ui.binding.DialogDecRefundGenericErrorBinding
import com.alretia.jpm.view.fragment.dialogs.base.BaseDialogFragment
import androidx.viewbinding.ViewBinding

class DeCRefundGenericErrorDialog : BaseDialogFragment() {

    private var _binding: DialogDecRefundGenericErrorBinding? = null
    /**
     * Throws if read outside the window between createBinding and onDestroyView.
     */
    private val binding get() = _binding!!

    override fun createBinding(): ViewBinding {
        _binding = DialogDecRefundGenericErrorBinding.inflate(layoutInflater)
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A tap on close goes through onCloseClicked, which ignores the tapped view and only
        // dismisses.
        binding.closeButton.setOnClickListener {
            onCloseClicked(it)
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }
}
