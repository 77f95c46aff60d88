/*
 * Shows a title and a vertical list of items that a presenter supplies through the ScreenView
 * callbacks. createBinding inflates the layout first; setupViews then builds the adapter, wires
 * the back button and pads the top view for the status bar. After that, showMessage sets the title
 * and showItems loads items into the adapter. If setupViews found no context, no adapter exists
 * and showItems does nothing.
 */
package com.alretia.jpm.view.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.benefits.ui.PaymentsAdapter
import app.ui.binding.BenefitsCarouselResultBinding
import app.util.view.addFragmentClickListeners
import benefits2.ScreenView
import com.alretia.jpm.utils.StatusBarHelper
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.screen.BaseNavigationView
import items.ListItem

class BenefitDetailFragment2 : BaseMvpFragment<Any?>(), ScreenView {

    /**
     * Assigned in createBinding; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: BenefitsCarouselResultBinding

    /**
     * Stays null until setupViews runs while a context is available.
     */
    private var benefitsAdapter: PaymentsAdapter? = null


    override fun createBinding(): ViewBinding {
        binding = BenefitsCarouselResultBinding.inflate(layoutInflater)
        return binding
    }

    override fun setupViews() = with(binding) {
        context?.let { c ->
            benefitsAdapter = PaymentsAdapter(c).also {
                // This cast accepts a null presenter, but a presenter that is not a
                // BaseNavigationView throws ClassCastException here.
                it.setListener(presenter as BaseNavigationView?)
                rvBenefits.layoutManager = LinearLayoutManager(c)
                rvBenefits.adapter = it
            }
        }
        addFragmentClickListeners(btnBack)
        adjustWindowForView(topView)
    }

    override fun showMessage(title: String) {
        binding.txtTitle.text = title
    }

    override fun showItems(benefits: List<ListItem>) {
        benefitsAdapter?.apply {
            addAllItems(benefits)
            // Redraws the whole list, because no changed range is reported.
            notifyDataSetChanged()
        }
    }


    private fun adjustWindowForView(view: View) {
        // Without an attached activity there is no window, so the padding is skipped.
        val window = activity?.window ?: return
        // The padding is posted so that it runs after work already queued on the view's UI thread.
        view.post {
            StatusBarHelper.applyStatusBarPadding(window, view)
        }
    }
}
