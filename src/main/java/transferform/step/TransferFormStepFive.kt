/*
 * Draws the fifth transfer-form step as a vertically scrolling column: a title, a yes/no
 * politically-exposed question, a panel of four required fields shown only after the first option
 * is picked, a yes/no FATCA question, and a caller-sized bottom spacer. Apart from a remembered
 * panel flag, all displayed values come from the FormStep.Step5 object, and every tap or edit is
 * forwarded to one of its callbacks. The step object receives these events and owns the stored
 * answers.
 */
package transferform.step

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.onboarding.steps.FormStep
import com.alretia.jpm.R
import com.alretia.jpm.utils.getStringYPF as getString
import com.alretia.jpm.view.composable.general.YPFDropdownMenuBox as DropdownMenuBox
import com.alretia.jpm.view.composable.general.YPFSimpleRadioButton as SimpleRadioButton
import com.alretia.jpm.view.composable.general.TextField

@Composable
fun TransferFormStepFive(step: FormStep.Step5, bottomSpacing: Dp) {
    // Remembered so the scroll offset survives recomposition; scrolling matters once the extra
    // panel makes the content taller than the screen.
    val scrollState = rememberScrollState()

    // Choosing the first option reveals the additional fields below
    var isForeignTaxpayer by remember { mutableStateOf(step.panelExpanded) }
    // Order matters: the first entry is the answer that expands the panel, so swapping these would
    // invert which choice reveals the fields.
    val optionsYesNo = listOf(getString(R.string.yes), getString(R.string.no))

    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp)
                .verticalScroll(scrollState),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // With spacedBy(16.dp) this 24dp spacer is followed by a 16dp gap, so the title starts
        // 40dp below the top.
        Spacer(modifier = Modifier.height(24.dp))

        Text(
            text = getString(R.string.transfer_form_conditions_title),
            style =
                TextStyle(
                    color = app.theme2.ComposeColors.denim,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = app.theme2.AppTypography.getFontFamily(),
                    lineHeight = 19.5.sp,
                ),
            modifier = Modifier.padding(horizontal = 15.dp),
        )

        SimpleRadioButton(
            label = getString(R.string.transfer_form_politically_exposed_question) + "*",
            radioOptions = optionsYesNo,
            selectedOption = step.politicallyExposedValue,
            setSelected = { selectedOption ->
                isForeignTaxpayer = (selectedOption == optionsYesNo.first())
                step.onSelectPoliticallyExposedOption(selectedOption)
            },
            modifier = Modifier.padding(start = 15.dp, top = 16.dp),
            activeColor = app.theme2.ComposeColors.azure,
        )

        // When false these four children are removed, and the 16dp spacing then applies only
        // between the remaining children.
        if (isForeignTaxpayer) {
            DropdownMenuBox(
                label = getString(R.string.transfer_form_character_label) + "*",
                onClick = { step.onTapCharacter() },
                value = step.characterValue,
            )

            TextField(
                label = getString(R.string.transfer_form_organism_label) + "*",
                initialValue = step.organismValue,
                onValueChange = { step.onOrganismValueChange(it) },
                placeholder = getString(R.string.transfer_form_msg_error_step2),
                isActive = step.fieldsWithError.contains(step.organismValue),
            )

            DropdownMenuBox(
                label = getString(R.string.transfer_form_country_label) + "*",
                onClick = { step.onTapCountry() },
                value = step.countryValue,
            )

            DropdownMenuBox(
                label = getString(R.string.transfer_form_condition) + "*",
                onClick = { step.onTapCondition() },
                value = step.conditionValue,
            )
        }

        SimpleRadioButton(
            label = getString(R.string.transfer_form_fatca_law_question) + "*",
            radioOptions = optionsYesNo,
            selectedOption = step.fatcaLawValue,
            setSelected = { selectedOption -> step.onSelectFatcaLawOption(selectedOption) },
            modifier = Modifier.padding(start = 15.dp, top = 16.dp),
            activeColor = app.theme2.ComposeColors.azure,
        )

        // spacedBy also puts 16dp before this spacer, so the total space below the FATCA question
        // is bottomSpacing plus 16dp.
        Spacer(modifier = Modifier.height(bottomSpacing))
    }
}
