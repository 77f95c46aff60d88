/*
 * Shows a screen with close, help and try-again buttons, each of which calls finish; help first
 * calls openYpfContact on fragmentComponent.
 */
package com.alretia.jpm.view.fragment

import androidx.viewbinding.ViewBinding
import com.alretia.jpm.view.fragment.base.BaseInjectFragment
import app.ui.binding.FragmentVinculationRecurrentErrorBinding

class ExitConfirmationFragment : BaseInjectFragment() {

    private var binding: FragmentVinculationRecurrentErrorBinding? = null
    private val requireBinding get() = binding!!

    override fun createBinding(): ViewBinding {
        binding = FragmentVinculationRecurrentErrorBinding.inflate(layoutInflater)
        return requireBinding
    }

    override fun setupViews() = with(requireBinding) {
        imgClose.setOnClickListener {
            finish()
        }
        btnHelp.setOnClickListener {
            // When fragmentComponent is null, the contact call is skipped but finish still runs.
            fragmentComponent?.openYpfContact()
            finish()
        }
        btnTryAgain.setOnClickListener {
            finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references once the view is destroyed.
        binding = null
    }
}
