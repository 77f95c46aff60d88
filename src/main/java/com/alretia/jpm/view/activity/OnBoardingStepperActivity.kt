/*
 * Onboarding stepper that shows the steps the presenter passes to showItems in a ViewPager, with a
 * TabLayout as page dots. Tapping a dot does not change the page, the text fades out as a page is
 * swiped, and each page selection sends pager.currentItem back to the presenter's step callback.
 * The presenter drives the rest: setCount moves the pager, showStatus sets the next-button label
 * and exit visibility, and showEmpty opens AppLauncherActivity.
 */
package com.alretia.jpm.view.activity

import app.adapter2.OnboardingPagerAdapter
import com.alretia.jpm.R
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.ui.binding.StepOnboardingBinding
import app.ui.binding.StepOnboardingBinding2
import com.google.android.material.tabs.TabLayout
import com.alretia.jpm.utils.LogUtils2
import app.model5.OnboardingStep as OnBoardingPageItem
import com.alretia.jpm.view.activity.base.BaseMvpActivity
import kotlin.math.abs
import onboarding.ListView
import androidx.viewbinding.ViewBinding
import app.util.view.addActivityClickListeners
import app.util.view.setGoneIf

class OnBoardingStepperActivity : BaseMvpActivity(),
    ListView {
    private var pagerAdapter: OnboardingPagerAdapter? = null
    lateinit var binding: StepOnboardingBinding

    override fun createContentView(): ViewBinding {
        binding = StepOnboardingBinding.inflate(layoutInflater)
        return binding
    }

    override fun showItems(onBoardingSteps: List<OnBoardingPageItem>, step: (Int) -> Unit) {
        // A new adapter is built on every showItems call and kept in the field.
        pagerAdapter = OnboardingPagerAdapter(supportFragmentManager, onBoardingSteps)
        binding.stepperViewpager.adapter = pagerAdapter
        val tabLayout: TabLayout = binding.stepTabLayout
        // With autoRefresh set to true, the tabs are rebuilt whenever the pager's adapter changes.
        tabLayout.setupWithViewPager(binding.stepperViewpager, true)
        // The cast assumes TabLayout's first child is its tab strip, holding one view per tab.
        val tabStrip = tabLayout.getChildAt(0) as LinearLayout
        val tabsCount = tabStrip.childCount
        // Because every touch on a dot is consumed, tapping a dot never changes the page.
        for (j in 0 until tabsCount) {
            // Tab indicators swallow touches
            tabStrip.getChildAt(j).setOnTouchListener { _: View?, _: MotionEvent? ->
                true
            }
        }
        // Runs for each attached page while scrolling: a position of 0 is centered, and -1 or 1 is
        // one full width off to either side.
        binding.stepperViewpager.setPageTransformer(false) { page: View, position: Float ->
            val root = page as ViewGroup
            // The page is the fragment's wrapper; its step layout is main_container's child.
            val binding = StepOnboardingBinding2.bind(root.findViewById<ViewGroup>(R.id.main_container).getChildAt(0))
            // Worked example: position 0.5 gives absPosition 0.55, so the text alpha is 0.45. The
            // text reaches alpha 0 at about |position| 0.91, which is 1/1.1.
            val absPosition = 1.1f * abs(position)
            if (position < -1) {
                root.alpha = absPosition
            } else if (position <= 1) {
                // Within one page width only the title, subtitle and green bar fade; the page
                // root's alpha is left unchanged.
                binding.txtTitle.alpha = 1 - absPosition
                binding.txtSubTitle.alpha = 1 - absPosition
                binding.greenBar.alpha = 1 - absPosition

            } else {
                root.alpha = absPosition
            }
        }
        binding.stepperViewpager.addOnPageChangeListener(
            PageSelectedListener(step, binding.stepperViewpager)
        )
    }

    override fun setCount(step: Int) {
        // Changing the page this way also passes through PageSelectedListener, so step may be
        // called back with the new index.
        binding.stepperViewpager.currentItem = step
    }

    override fun showEmpty() {
        // This activity is not finished here; it stays on the back stack.
        startActivity(Intent(this, AppLauncherActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The flag is set before super.onCreate. An exception from either call is logged and not
        // rethrown, so execution still goes on to the click-listener setup.
        try {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            super.onCreate(savedInstanceState)
        } catch (e: Exception) {
            LogUtils2.logException(e)
        }
        addActivityClickListeners(this, binding.txtActionNext, binding.txtActionExit)
    }

    override fun showStatus(nextStep: Boolean, label: String) {
        binding.txtActionNext.text = label
        // The exit action is hidden unless nextStep is true.
        binding.txtActionExit.setGoneIf(!nextStep)
    }

}
