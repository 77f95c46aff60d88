/*
 * Fills a generic modal from presenter setters: header image and colour, title text and colour,
 * message, bottom button label, and the visibility of the footer group and close icon. The
 * lateinit binding is set in createBinding, so every setter needs that call to have run first.
 */
package com.alretia.jpm.view.fragment.feedbacks

import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.payment.error.SettingsView
import app.ui.binding.GenericModalBinding
import app.util.view.addFragmentClickListeners
import app.util.view.setGoneIf
import com.alretia.jpm.view.fragment.base.BaseMvpFragment

class GenericModalFragment : BaseMvpFragment<Any>(), SettingsView {
    private lateinit var binding: GenericModalBinding

    override fun showSection(idImg: Int) {
        binding.imgHeader.setImageResource(idImg)
    }

    override fun setStep(idColor: Int) {
        // Colour lookups are skipped while the fragment has no context.
        context?.let {
            binding.vgHeader.setBackgroundColor(ContextCompat.getColor(it, idColor))
        }
    }

    override fun setNotifications(show: Boolean) {
        binding.groupFooter.setGoneIf(!show)
    }

    override fun setBiometric(show: Boolean) {
        binding.imgClose.apply {
            // True shows the close icon, and false removes it from layout, matching the footer's
            // gone-when-hidden rule.
            visibility = when (show){
                true -> View.VISIBLE
                false -> View.GONE
            }
        }
    }

    override fun showName(strMsg: String) {
        binding.txtMessage.text = strMsg
    }

    override fun createBinding(): ViewBinding {
        binding = GenericModalBinding.inflate(layoutInflater)
        return binding
    }

    override fun setTheme(strTitle: Int) {
        binding.btnBottom.setText(strTitle)
    }
    override fun setupViews() {
        addFragmentClickListeners(binding.btnBottom , binding.imgClose)
    }

    override fun setLanguage(idColor: Int) {
        context?.let {
            binding.txtTitle.setTextColor(ContextCompat.getColor(it,idColor))
        }
    }

    override fun showEmail(strTitle: String) {
        binding.txtTitle.text = strTitle
    }

}
