/*
 * Pages through a list of parcelable onboarding steps, building one TabIndicatorFragment per
 * position with that step in its arguments, so the page count follows the list size.
 */
package app.adapter2

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.alretia.jpm.view.fragment.TabIndicatorFragment

class OnboardingPagerAdapter(
    fragmentManager: FragmentManager?,
    private val stepOnboardings: List<Parcelable>
) : FragmentStatePagerAdapter(fragmentManager!!) {
    override fun getCount(): Int = stepOnboardings.size
    override fun getItem(position: Int): Fragment = TabIndicatorFragment().apply {
        arguments = Bundle().apply {
            putParcelable("ARG_STEP_ONBOARDINGAASD", stepOnboardings[position])
        }
    }
}
