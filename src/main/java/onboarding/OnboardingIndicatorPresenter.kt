/*
 * On start, reads the OnboardingStep passed in the navigation arguments and pushes its title,
 * subtitle, header image and dot indicator into the view. It returns without changes when there
 * are no navigation events or no step.
 */
package onboarding

import app.model5.OnboardingStep
import app.player.getStringResource
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import javax.inject.Inject

class OnboardingIndicatorPresenter @Inject
constructor() : BasePresenter<ListActionView>() {


    private val selectedDotRes = R.drawable.selected_dot
    private val defaultDotRes = R.drawable.default_dot

    override fun onStart() {
        this.view?.apply {
            (this.getNavigationEvents() ?: return).let {
                (it.getParcelable("ARG_STEP_ONBOARDINGAASD") as OnboardingStep?)?.apply {
                    showName(getStringResource(this.titleId))
                    showTitle(getStringResource(this.subTitleId))
                    showPosition(this.headerImageId)
                    // These flags switch on cumulatively by step count; for example, totalSteps 5
                    // makes the first two true and the third false.
                    setVisibleState(this.totalSteps >= 4)
                    setChecked(this.totalSteps >= 5)
                    setEnabledState(this.totalSteps >= 6)

                    // Draws one dot per step from 1 to totalSteps, with step treated as one-based.
                    // For step 2 of 4, dot 2 gets the selected drawable and dots 1, 3 and 4 the
                    // default; with totalSteps 0 no dot is set.
                    for (position in 1..this.totalSteps) {
                        setRange(
                            position,
                            if (this.step == position) selectedDotRes else defaultDotRes
                        )
                    }

                }

            }

        }
    }


}
