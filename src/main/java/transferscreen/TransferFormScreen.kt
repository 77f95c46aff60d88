/*
 * Draws a multi-step form entirely from one FormData value. A header row holds the step title, the
 * back action and a help button, with a progress bar below it. The current step's content fills
 * the middle and a continue button sits at the bottom. When FormData asks for it, an options panel
 * is drawn over all of this. The screen keeps no state of its own: every click goes back through a
 * FormData callback, so moving to another step or closing the panel only shows once the caller
 * supplies a new FormData. Picking an option runs the step's selection callback first and the
 * close callback second.
 */
package transferscreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.onboarding.steps.FormData
import app.onboarding.steps.FormStep
import app.theme2.AppTextStyles
import app.theme2.ComposeColors
import app.transfer.checkbox.TransferFormBottomSheetCheckbox
import app.transfer.checkbox.TransferFormBottomSheetWithFilter
import com.alretia.jpm.view.composable.general.BasicGreenButton
import com.alretia.jpm.view.composable.general.YpfTopBar
import transferform.step.TransferFormStepFive
import transferform.step.TransferFormStepFour
import transferform.step.TransferFormStepOne
import transferform.step.TransferFormStepSeven
import transferform.step.TransferFormStepSix
import transferform.step.TransferFormStepThree
import transferform.step.TransferFormStepTwo

/**
 * The transfer form (missing from the tree; written from its fragment and FormData): the stepper
 * title and progress, the selected step's content, the step's continue button and, over them, the
 * options sheet a step opens (a filtered list or a single choice; a pick closes it).
 */
@Composable
fun TransferFormScreen(data: FormData) {
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // With weight 1 the top bar takes whatever width the help button leaves, so the
                // button keeps its own size at the end of the row.
                Box(Modifier.weight(1f)) { YpfTopBar(data.stepText, data.onBackPressed) }
                IconButton(onClick = data.onQuestionPressed) { Icon(Icons.Filled.Info, contentDescription = "help") }
            }
            // Float division of stepSelected by stepAmount: step 3 of 7 gives about 0.43. A
            // stepAmount of zero gives a non-finite value instead of throwing.
            LinearProgressIndicator(progress = { data.stepSelected.toFloat() / data.stepAmount }, modifier = Modifier.fillMaxWidth())
            // With weight 1 the step content takes the leftover height, which keeps the continue
            // button pinned below it.
            Box(Modifier.weight(1f)) {
                // Each branch passes the same 16.dp to its step. Step1 gets no step object, while
                // the other branches pass the smart-cast step.
                when (val step = data.step) {
                    is FormStep.Step1 -> TransferFormStepOne(16.dp)
                    is FormStep.Step2 -> TransferFormStepTwo(step, 16.dp)
                    is FormStep.Step3 -> TransferFormStepThree(step, 16.dp)
                    is FormStep.Step4 -> TransferFormStepFour(step, 16.dp)
                    is FormStep.Step5 -> TransferFormStepFive(step, 16.dp)
                    is FormStep.Step6 -> TransferFormStepSix(step, 16.dp)
                    is FormStep.Step7 -> TransferFormStepSeven(step, 16.dp)
                }
            }
            // The label comes from a string resource id in buttonText. The button stays disabled
            // until isStepValid is true, and a click runs stepAction.
            BasicGreenButton(
                modifier = Modifier.padding(16.dp),
                text = stringResource(data.buttonText),
                onButtonClick = data.stepAction,
                enabled = data.isStepValid,
            )
        }
        // The panel is declared after the Column in the same Box, so it draws on top and, filling
        // the size, covers the whole form.
        if (data.showBottomSheet) {
            // The background is set before the padding, so the colour also fills the 16.dp inset.
            Column(Modifier.fillMaxSize().background(ComposeColors.brightBlue).padding(16.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(data.bottomSheetTitle, style = AppTextStyles.title, modifier = Modifier.weight(1f))
                    // This only asks the caller to close; the panel stays until showBottomSheet
                    // turns false.
                    IconButton(onClick = data.onCloseBottomSheet) { Text("X") }
                }
                // Each option reaches both sheet kinds as its toString form, so what the user
                // reads depends on how the element type renders.
                val items = data.bottomSheetInfo.map { it.toString() }
                // bottomSheetWithFilter decides between the filtered list and the single-choice
                // list.
                if (data.bottomSheetWithFilter) {
                    // The third argument passes each value the filtered sheet reports on to
                    // bottomSheetWithFilterCallback. The trailing lambda handles a pick.
                    TransferFormBottomSheetWithFilter(data.bottomSheetLabel, items, { data.bottomSheetWithFilterCallback(it) }) {
                        data.bottomSheetFilterOptionSelectCallback(it)
                        // Closing comes after the selection callback, so the step has the choice
                        // before the panel goes away.
                        data.onCloseBottomSheet()
                    }
                } else {
                    // bottomSheetSelectOptionValue is handed over so the single-choice sheet can
                    // mark the current choice.
                    TransferFormBottomSheetCheckbox(items, data.bottomSheetSelectOptionValue) {
                        data.bottomSheetSelectOptionCallback(it)
                        data.onCloseBottomSheet()
                    }
                }
            }
        }
    }
}
