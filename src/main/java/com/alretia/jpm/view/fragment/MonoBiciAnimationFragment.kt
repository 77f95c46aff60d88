/*
 * Drives a bike animation and loading screen through BikeTypefaceView callbacks. These set a gif
 * resource and texts, and show or hide the loading container, the bottom advice and the close
 * button according to boolean flags. applyTypeface styles the loading title and message, and
 * setTextAndSize opens a FeedbackAnimationDialog. The binding exists between createBinding and
 * onDestroyView, and getBinding throws outside that window.
 */
package com.alretia.jpm.view.fragment

import android.graphics.Typeface
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.bike.BikeTypefaceView
import com.alretia.jpm.utils.TypefaceProvider as FontManager
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import com.alretia.jpm.view.fragment.dialogs.FeedbackAnimationDialog
import app.ui.binding.FragmentMonobiciAnimationBinding
import app.util.view.addFragmentClickListeners
import app.util.view.setGoneIf
import app.util.view.setMargins

class MonoBiciAnimationFragment : BaseMvpFragment<Any>(), BikeTypefaceView {

    private var binding: FragmentMonobiciAnimationBinding? = null
    private fun getBinding(): FragmentMonobiciAnimationBinding = binding!!

    override fun createBinding(): ViewBinding {
        binding = FragmentMonobiciAnimationBinding.inflate(layoutInflater)
        return getBinding()
    }

    override fun setupViews() {
        addFragmentClickListeners(this, getBinding().btnBikeClosed)
    }

    /**
     * Shows a FeedbackAnimationDialog with the given text and duration, using the activity's
     * fragment manager. If the fragment has no activity, nothing is shown.
     */
    override fun setTextAndSize(feedbackText: String, duration: Int) {
        activity?.let {
            it.supportFragmentManager?.let { fragManag ->
                FeedbackAnimationDialog.newInstance(feedbackText, duration).show(fragManag, "FeedbackAnimationDialog")
            }
        }
    }

    override fun setGifResource(resId: Int) {
        getBinding().gifAnimation.setImageResource(resId)
    }

    /**
     * requireContext throws if the fragment is not attached when the typeface is requested.
     */
    override fun getTypeface() = FontManager.getBold(requireContext())

    /**
     * The loading container is visible only when the flag is true.
     */
    override fun setBoldFont(isBold: Boolean) {
        getBinding().layoutBikeSpotLoading.run {
            loadingContainer.setGoneIf(!isBold)
        }
    }

    /**
     * The bottom advice view is visible only when isItalic is true.
     */
    override fun setItalic(isItalic: Boolean) {
        getBinding().bottomAdvice.setGoneIf(!isItalic)
    }

    /**
     * The close button is visible only when isUnderlined is true.
     */
    override fun setUnderlined(isUnderlined: Boolean) {
        getBinding().btnBikeClosed.setGoneIf(!isUnderlined)
    }

    override fun applyTypeface(typeface: Typeface, title: String, message: String, showMessage: Boolean, textColor: Int) {
        getBinding().run {
            layoutBikeSpotLoading.apply {
                // textColor is treated as a color resource id and resolved with
                // ContextCompat.getColor. A raw ARGB value would not resolve as a resource.
                txtTitle.setTextColor(ContextCompat.getColor(requireContext(), textColor))
                txtTitle.setTypeface(typeface)
                txtTitle.text = title
                txtMessage.text = message
                // The message text is set even when it is then hidden.
                txtMessage.setGoneIf(!showMessage)
                txtTitle.setMargins(16, 16, 16, 32)
            }
        }
    }

    override fun setPrimaryText(title: String) {
        getBinding().txtAnimLoaderTitle.text = title
    }

    override fun setSecondaryText(description: String) {
        getBinding().txtAnimLoaderDescription.text = description
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
