/*
 * Runs a paged onboarding flow. onStart loads the steps from the provider and gives them to the
 * view, with onStepChange as the page callback. It then sends the start event and the first
 * page-view event. currentStep is shared by the next and exit buttons, back handling in isActive,
 * and event naming. It changes through the view callback, through goToNextStep and through
 * isActive. Next advances until the last page, then finishes. Back moves one page down until index
 * 0, then defers to the base class.
 */
package onboarding

import app.arguments.ArgumentsBuilder
import app.map.markers.OnboardingStepsProvider
import app.model5.OnboardingStep
import app.player.getStringResource
import app.player.sendEvent
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import javax.inject.Inject

class OnboardingPresenter @Inject constructor(
    private val onboardingStepsMapper: OnboardingStepsProvider
) : BasePresenter<ListView>() {


    /**
     * Zero-based index of the page shown, kept in step with the view by setCount and by
     * onStepChange.
     */
    private var currentStep = 0
    private val steps = ArrayList<OnboardingStep>()

    private fun trackExit() {
        closeScreen()
        val params = ArgumentsBuilder()
        // Exiting from index 2 or above sends the event with no screen_name. The screen is closed
        // before the event is sent.
        when (currentStep) {
            0 -> params.putString("screen_name", "onboarding_screen_one")
            1 -> params.putString("screen_name", "onboarding_screen_two")
        }
        sendEvent("onboarding_exit_button", params)
    }

    private fun goToNextStep() {
        // The index is raised before setCount, so the view receives the new page number.
        currentStep++
        view?.setCount(currentStep)
        sendEvent(
            "onboarding_next_button",
            ArgumentsBuilder().putString("screen_name", "onboarding_screen")
        )
    }

    private fun finishOnboarding() {
        closeScreen()
        sendEvent(
            "onboarding_understood_button",
            ArgumentsBuilder().putString("screen_name", "onboarding_screen")
        )
    }

    private fun closeScreen() {
        view?.apply {
            showEmpty()
            finishScreen()
        }
    }

    override fun onStart() {
        steps.addAll(onboardingStepsMapper.getSteps())
        view?.showItems(steps, this@OnboardingPresenter::onStepChange)
        trackOnboardingStarted()
        trackStepViewed()
    }


    /**
     * When past the first page, moves the view back one page and answers false instead of the base
     * result; only at index 0 does the base decide.
     */
    override fun isActive(): Boolean {
        if (currentStep != 0) {
            this.currentStep--
            this.view?.setCount(this.currentStep)
            return false
        }
        return super.isActive()
    }

    private fun onStepChange(position: Int) {
        this.currentStep = position
        // With 4 steps, position 2 gives 3 < 4, so next is shown with the next label; position 3
        // gives 4 < 4, false, so the understood label is shown.
        val endStep = position + 1 < this.steps.size
        this.view?.showStatus(
            endStep,
            getStringResource(if (endStep) R.string.onboarding_action_next else R.string.understood)
        )
        trackStepViewed()
    }

    private fun trackOnboardingStarted() {
        sendEvent(
            "onboarding_started",
            ArgumentsBuilder().putString("screen_name", "onboarding_screen")
        )
    }

    private fun trackStepViewed() {
        // Only the first four indices have events; any later page returns without sending one.
        val eventName = when (currentStep) {
            0 -> "onboarding_screen_one"
            1 -> "onboarding_screen_two"
            2 -> "onboarding_screen_three"
            3 -> "onboarding_screen_four"
            else -> return
        }

        sendEvent(
            eventName,
            ArgumentsBuilder().putString("screen_name", "onboarding_screen")
        )
    }

    override fun onViewClicked(resourceId: Int) {
        when (resourceId) {
            R.id.txtActionExit -> {
                trackExit()
            }

            R.id.txtActionNext -> {
                // Same test as onStepChange: with 3 steps, next at index 2 finishes instead of
                // advancing.
                if (currentStep + 1 < steps.size) {
                    goToNextStep()
                } else {
                    finishOnboarding()
                }
            }
        }
    }
}
