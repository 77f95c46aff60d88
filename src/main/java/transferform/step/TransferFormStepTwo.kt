/*
 * Renders the second transfer form step: nationality and marital status pickers around a
 * place-of-birth text field, in a scrolling column separated by fixed 35dp spacers. Picker taps
 * and text edits go to the Step2 callbacks, and the picker values shown are read from the step on
 * each recomposition.
 */
package transferform.step

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.alretia.jpm.R
import com.alretia.jpm.utils.getStringYPF
import com.alretia.jpm.view.composable.general.YPFDropdownMenuBox as DropdownMenuBox
import com.alretia.jpm.view.composable.general.TextField as FormTextField
import app.onboarding.steps.FormStep.Step2

@Composable
internal fun TransferFormStepTwo(
    step: Step2,
    spacing: Dp
) {
    // Initial value kept across recreation; edits are reported through the step callback
    val placeOfBirthValue by rememberSaveable { mutableStateOf(step.placeOfBirthValue) }

    val scroll = rememberScrollState()
    // The 40dp top padding comes before verticalScroll, so it stays fixed above the viewport
    // instead of scrolling away with the content.
    Column(
        modifier = Modifier
            .padding(top = 40.dp)
            .padding(horizontal = 13.dp)
            .verticalScroll(scroll)
    ) {
        DropdownMenuBox(
            label = "${getStringYPF(R.string.transfer_form_nationality_label)}*",
            onClick = step.onTapNationality,
            value = step.nationalityValue
        )
        Spacer(modifier = Modifier.height(35.dp))

        // initialValue comes from the remembered copy, which is captured on first composition
        // only. A later change to step.placeOfBirthValue does not reach this argument while the
        // composable stays in the composition.
        FormTextField(
            label = "${getStringYPF(R.string.transfer_form_place_of_birth_label)}*",
            placeholder = getStringYPF(R.string.transfer_form_msg_error_step2),
            initialValue = placeOfBirthValue,
            onValueChange = {
                step.onPlaceOfBirthValueChange(it)
            },
            isActive = step.fieldsWithError.contains(step.placeOfBirthValue)
        )

        Spacer(modifier = Modifier.height(35.dp))

        DropdownMenuBox(
            label = "${getStringYPF(R.string.transfer_form_marital_status_label)}*",
            onClick = step.onTapMaritalStatus,
            value = step.maritalStatusValue
        )

        // This is bottom space of a height the caller chooses, at the end of the scrollable
        // content.
        Spacer(modifier = Modifier.height(spacing))
    }
}
