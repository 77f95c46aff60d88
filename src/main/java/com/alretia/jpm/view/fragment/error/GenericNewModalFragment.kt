/*
 * Fills a generic modal card in which the text, header image, background drawable, button label,
 * close-icon visibility and message alignment each come from a setter. showEmpty decides whether
 * the modal pads itself for the system bars, and it does so only when the activity's nav host has
 * no top padding of its own.
 */
package com.alretia.jpm.view.fragment.error

import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding
import app.card.CardView2
import app.ui.binding.GenericModalBinding2
import app.ui.error.DialogPosition
import app.util.view.addFragmentClickListeners
import app.util.view.setGoneIf
import com.alretia.jpm.R
import com.alretia.jpm.view.fragment.base.BaseMvpFragment

class GenericNewModalFragment : BaseMvpFragment<Any>(), CardView2 {
    private var _binding: GenericModalBinding2? = null
    private val binding get() = _binding!!

    override fun setEnabled(show: Boolean) {
        binding.closeImage.setGoneIf(!show)
    }

    override fun setHeader(label: String) {
        binding.actionButton.text = label
    }

    override fun showEmpty() {
        // This is null when there is no activity or no view with that id, and the null check below
        // then installs no listener.
        val view = activity?.window?.decorView?.findViewById<View>(R.id.navHost)

        fun View.hasTopPadding() = paddingTop > 0

        // Pad the modal for the window insets only when the nav host isn't already padded.
        if (view?.hasTopPadding() == false) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
                v.applyInsetsPadding(insets)
            }
        }
    }

    /**
     * Keeps the left and right padding and replaces top and bottom with the system-bar insets, so
     * a 24 px status bar and a 48 px navigation bar give top 24 and bottom 48. The insets are
     * returned unconsumed, so child views still receive them.
     */
    private fun View.applyInsetsPadding(insets: WindowInsetsCompat): WindowInsetsCompat {
        val barInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        setPadding(
            paddingLeft,
            barInsets.top,
            paddingRight,
            barInsets.bottom,
        )
        return insets
    }

    override fun createBinding(): ViewBinding {
        _binding = GenericModalBinding2.inflate(layoutInflater)
        return binding
    }

    override fun setIcon(color: Int) {
        // The argument is used as a drawable resource id for the whole card's background.
        binding.root.background = ContextCompat.getDrawable(requireContext(), color)
    }

    override fun setupViews() {
        addFragmentClickListeners(binding.actionButton, binding.closeImage)
    }

    override fun setColor(header: Int) {
        binding.headerImage.setImageResource(header)
    }

    override fun showMessage(title: String) {
        binding.titleText.text = title
    }

    override fun showSubtitle(message: String) {
        binding.messageText.text = message
    }

    override fun showDetails(gravity: DialogPosition) {
        binding.messageText.apply {
            when (gravity) {
                // Every case keeps horizontal centring and changes only the vertical gravity.
                DialogPosition.CENTER -> this.gravity = Gravity.CENTER_VERTICAL or Gravity.CENTER_HORIZONTAL
                DialogPosition.TOP -> this.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                DialogPosition.BOTTOM -> this.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
