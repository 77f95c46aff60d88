/*
 * Fills a service detail screen from BoxesTurnView calls, where each setter writes one fixed view.
 * The method names do not match the views they fill: showToast writes headerText, showTitle writes
 * locationText, and showWarning writes timeText. getBinding is public here but still throws
 * outside the createBinding–onDestroyView window.
 */
package com.alretia.jpm.view.fragment

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.ui.binding.FragmentBoxesTurnDetailBinding
import app.boxes2.BoxesTurnContract
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.util.view.addFragmentClickListeners
import app.util.view.setGoneIf

class ServiceFragment : BaseMvpFragment<Any>(), BoxesTurnContract.BoxesTurnView {
    private var binding: FragmentBoxesTurnDetailBinding? = null

    fun getBinding(): FragmentBoxesTurnDetailBinding {
        return binding!!
    }

    override fun setupViews() {
        addFragmentClickListeners(
            this,
            getBinding().backIcon,
            getBinding().needHelpText,
        )
    }

    override fun showToast(text: String) {
        getBinding().headerText.text = text
    }

    override fun showTitle(text: String) {
        getBinding().locationText.text = text
    }

    override fun showSubtitle(text: String) {
        getBinding().serviceDescription.text = text
    }

    override fun showText(text: String) {
        getBinding().dateText.text = text
    }

    override fun showWarning(text: String) {
        getBinding().timeText.text = text
    }

    /**
     * color is a colour resource id, resolved against the text view's own context.
     */
    override fun showNumberedItem(text: String, color: Int) {
        getBinding().serviceTitle.run {
            this.text = text
            this.setTextColor(ContextCompat.getColor(context, color))
        }
    }

    /**
     * drawable is a drawable resource id applied as the background, not the image. The call does
     * nothing while the fragment is detached.
     */
    override fun setProgress(drawable: Int) {
        context?.let {
            getBinding().serviceIcon.background =
                ContextCompat.getDrawable(it, drawable)
        }
    }

    /**
     * The whole service group is hidden when show is false.
     */
    override fun setSwitchOn(show: Boolean) {
        getBinding().serviceGroup.setGoneIf(!show)
    }

    override fun createBinding(): ViewBinding {
        binding = FragmentBoxesTurnDetailBinding.inflate(layoutInflater)
        return getBinding()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
