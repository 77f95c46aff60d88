/*
 * Shows two text values (tvCvu and tvAlias) with copy, share and edit controls, plus a toast row
 * and skeleton placeholders for loading. The getters read back exactly what showText and showError
 * wrote. The binding is a lateinit assigned in createBinding, so any callback before that throws.
 */
package com.alretia.jpm.view.fragment

import androidx.core.content.ContextCompat

import app.ui.binding.FragmentDecInfoBinding
import dec.alias.DecAliasView
import app.util.view.addFragmentClickListeners
import app.util.view.makeGone
import app.util.view.makeVisible
import app.util.view.setGoneIf

import com.alretia.jpm.view.fragment.base.BaseMvpFragment

class DecInfoFragment : BaseMvpFragment<Any>(), DecAliasView {

    private lateinit var binding: FragmentDecInfoBinding

    override fun showText(text: String) {
        binding.tvCvu.text = text
    }

    /**
     * Writes into tvAlias, which is the field getDocument reads.
     */
    override fun showError(text: String) {
        binding.tvAlias.text = text
    }

    override fun showAmount(text: String, icon: Int?) {
        // A null icon leaves the toast icon's previous background in place.
        icon?.let { iconDrawableRes ->
            binding.toastIcon.background = ContextCompat.getDrawable(requireContext(), iconDrawableRes)
        }
        binding.tvToast.text = text
        // The toast row stays visible until clearForm hides it.
        binding.llToast.makeVisible()
    }

    override fun getToken(): String {
        return binding.tvCvu.text.toString()
    }

    override fun getDocument(): String {
        return binding.tvAlias.text.toString()
    }

    override fun setEnabled(show: Boolean) {
        binding.divCvAlias.setGoneIf(!show)
        binding.tvEditAlias.setGoneIf(!show)
        binding.btnEditAlias.setGoneIf(!show)
    }

    override fun clearForm() {
        binding.llToast.makeGone()
    }

    /**
     * While show is true the skeletons are shown and sharing is disabled. Both copy icons are
     * tinted with colorIcon, a color resource id resolved through ContextCompat.
     */
    override fun setVisibility(show: Boolean, colorIcon: Int) {
        binding.skeleton1.setGoneIf(!show)
        binding.skeleton2.setGoneIf(!show)
        binding.btnShare.isEnabled = !show
        binding.ibCopyCvu.setColorFilter(ContextCompat.getColor(requireContext(), colorIcon))
        binding.ibCopyAlias.setColorFilter(ContextCompat.getColor(requireContext(), colorIcon))
    }

    override fun createBinding(): androidx.viewbinding.ViewBinding {
        binding = FragmentDecInfoBinding.inflate(layoutInflater)
        return binding
    }

    override fun setupViews() {
        // The five clickable views share the fragment's common click routing.
        addFragmentClickListeners(binding.ibCopyAlias, binding.ibCopyCvu, binding.btnShare, binding.tvEditAlias, binding.btnEditAlias)
    }
}
