/*
 * Bundles what one onboarding form step needs: progress numbers, texts, callbacks, the FormStep,
 * and the bottom sheet's content and callbacks. The computed properties read stepSelected and
 * step, so the button label and the step flags follow from those two values.
 */
package app.onboarding.steps

import bottomsheet.BottomSheetHeight
import com.alretia.jpm.R

data class FormData(
    val stepAmount: Int,
    val stepSelected: Int,
    val stepText: String,
    val onBackPressed: () -> Unit,
    val onQuestionPressed: () -> Unit,
    val step: FormStep,

    // BottomSheet data
    val onCloseBottomSheet: () -> Unit,
    val showBottomSheet: Boolean,
    val bottomSheetInfo: List<Any> = listOf(),
    val bottomSheetTitle: String = "",
    val bottomSheetLabel: String = "",
    val bottomSheetSelectOptionValue: String = "",
    val bottomSheetWithFilter: Boolean = false,
    val bottomSheetWithFilterCallback: (Any) -> Unit,
    val bottomSheetSelectOptionCallback: (Any) -> Unit,
    val bottomSheetFilterOptionSelectCallback: (Any) -> Unit,
    val bottomSheetHeight: BottomSheetHeight? = null
) {
    /**
     * Built once per instance and calls onTapContinue on the step held when it runs.
     */
    val stepAction: () -> Unit = {
        step.onTapContinue()
    }

    /**
     * Read from step on each access, so it follows changes to step.stepFilled.
     */
    val isStepValid: Boolean
        get() = step.stepFilled

    /**
     * Steps 2 and above show the continue label, while step 1 or lower shows understood.
     */
    val buttonText: Int
        get() = if (stepSelected > 1) {
            R.string._continue
        } else {
            R.string.understood
        }

    /**
     * True only when stepSelected equals 5, without reading stepAmount.
     */
    val isLastStep: Boolean
        get() = stepSelected == 5

    val isNotFirstStep: Boolean
        get() = stepSelected != 1
}
