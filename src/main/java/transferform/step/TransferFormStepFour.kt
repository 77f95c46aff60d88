/*
 * Draws the fourth transfer-form step: two required dropdowns, professional activity and income
 * range, stacked with a fixed gap. Each shows the value currently held by FormStep.Step4 and only
 * reports taps back to it, so choosing and storing a value happens in the step, not in this
 * composable.
 */
package transferform.step

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.onboarding.steps.FormStep
import com.alretia.jpm.R
import com.alretia.jpm.utils.getStringYPF as getString
import com.alretia.jpm.view.composable.general.YPFDropdownMenuBox as DropdownMenuBox

@Composable
fun TransferFormStepFour(step: FormStep.Step4, bottomSpacing: Dp) {
    // This Column has no arrangement spacing, so the explicit spacers below are the only vertical
    // gaps.
    Column(
        modifier =
            Modifier
                .padding(horizontal = 13.dp)
                .padding(top = 40.dp),
    ) {
        DropdownMenuBox(
            label = getString(R.string.transfer_form_professional_act_label) + "*",
            onClick = { step.onTapProfessionalActivity() },
            value = step.professionActivityValue,
        )

        Spacer(modifier = Modifier.height(35.dp))

        DropdownMenuBox(
            label = getString(R.string.transfer_form_earnings_label) + "*",
            onClick = { step.onTapIncomeRange() },
            value = step.incomeRange,
        )

        // Caller-supplied trailing space after the last dropdown, for whatever the caller places
        // below the form.
        Spacer(modifier = Modifier.height(bottomSpacing))
    }
}
