/*
 * Drives one onboarding step screen with a header image, a title, a subtitle and six tab indicator
 * views. setRange restyles one indicator chosen by position. setVisibleState, setChecked and
 * setEnabledState show or hide the fourth, fifth and sixth indicators. All view work goes through
 * the binding, which exists only between createBinding and the teardown callbacks that null it.
 */
package com.alretia.jpm.view.fragment

import android.view.View
import androidx.core.content.ContextCompat
import app.ui.binding.StepOnboardingBinding2
import app.util.view.setGoneIf
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import onboarding.ListActionView
import androidx.viewbinding.ViewBinding

class TabIndicatorFragment : BaseMvpFragment<Any>(), ListActionView {


    private  var _binding: StepOnboardingBinding2? = null
    private val binding get() = _binding!!

    /**
     * Maps positions 1 to 5 to their indicators; any other value, such as 0, 6 or 9, falls through
     * to the sixth, so setRange(9, res) restyles the sixth indicator.
     */
    private fun getTabIndicator(position: Int): View {
        return when (position) {
            1 -> binding.firstTabIndicator
            2 -> binding.secondTabIndicator
            3 -> binding.thirdTabIndicator
            4 -> binding.fourthTabIndicator
            5 -> binding.fifthTabIndicator
            else -> binding.sixthTabIndicator
        }
    }

    override fun setRange(position: Int, bgResource: Int) {
        // Does nothing when the fragment has no context, because the drawable cannot be resolved
        // without one.
        context?.let {
            getTabIndicator(position).background = ContextCompat.getDrawable(it, bgResource)
        }
    }

    override fun showTitle(subtitle: String) {
        binding.txtSubTitle.text = subtitle
    }

    /**
     * setGoneIf(!show) hides the view when show is false; the fourth and fifth indicators use the
     * same pattern.
     */
    override fun setEnabledState(show: Boolean) {
        binding.sixthTabIndicator.setGoneIf(!show)
    }

    override fun setVisibleState(show: Boolean) {
        binding.fourthTabIndicator.setGoneIf(!show)
    }

    override fun createBinding(): ViewBinding {
        _binding = StepOnboardingBinding2.inflate(layoutInflater)
        return binding
    }

    override fun setupViews() {
    }

    override fun showPosition(imageResource: Int) {
        binding.imgHeader.setImageResource(imageResource)
    }

    override fun showName(title: String) {
        binding.txtTitle.text = title
    }

    override fun setChecked(show: Boolean) {
        binding.fifthTabIndicator.setGoneIf(!show)
    }

    /**
     * Released in onDestroyView, so the binding does not outlive the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
