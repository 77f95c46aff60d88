/*
 * Fills a feedback card with a header image, title, message and button label that the presenter
 * passes to showMapMarker. The button is wired to the shared fragment click handler. The binding
 * is valid only between createBinding and onDestroyView.
 */
package com.alretia.jpm.view.fragment

import app.bike.BikeMapView
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.ui.binding.FsFeedbackBinding
import androidx.viewbinding.ViewBinding
import app.util.view.addFragmentClickListeners

class FSFeedBackFragment : BaseMvpFragment<Any>(), BikeMapView {

    private var _binding: FsFeedbackBinding? = null
    private val binding get() = _binding!!

    override fun createBinding(): ViewBinding {
        return FsFeedbackBinding.inflate(layoutInflater).also { _binding = it }
    }

    override fun setupViews() {
        addFragmentClickListeners(binding.btnUnderstood)
    }

    /**
     * imageHeader is a drawable resource id handed to setImageResource, and label replaces the
     * button text.
     */
    override fun showMapMarker(
        imageHeader: Int,
        title: String,
        description: String,
        label: String,
    ) {
        binding.apply {
            imgHeader.setImageResource(imageHeader)
            txtErrorTitle.text = title
            txtErrorMsg.text = description
            btnUnderstood.text = label
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
