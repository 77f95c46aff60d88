/*
 * Renders a read-only review screen for the sixth step of a transfer form: a column of labelled
 * values taken from a FormStep.Step6, divided by thin lines, followed by two checkboxes.
 * TransferFormStepSix reads each value off the step and passes it to TransferFormStaticField, with
 * TransferFormSeparator between fields. Each checkbox wrapper builds an AnnotatedString label and
 * hands it, with a checked flag and a callback, to TransferFormCheckBox. Taps travel back up as
 * plain callbacks into the step, and none of these composables keeps state of its own.
 */
package transferform.step

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.onboarding.steps.FormStep
import app.theme2.ComposeColors as AppColors
import app.theme2.AppTypography
import com.alretia.jpm.utils.getStringYPF
import com.alretia.jpm.R

/**
 * Lays out a checkbox and its label side by side. Only the box calls onTapCheck, with the new
 * checked value. The Text has no click handling, so tapping the label does not toggle the box;
 * only link annotations inside the label react to taps, as in TransferFormTyCText.
 */
@Composable
fun TransferFormCheckBox(
    text: AnnotatedString,
    checked: Boolean,
    onTapCheck: (Boolean) -> Unit,
) {
    // CenterVertically keeps the box level with the middle of the label when the label wraps onto
    // several lines.
    Row(
        modifier = Modifier
            .fillMaxSize(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // CheckboxColors is built in full here, so every state is fixed: blue borders everywhere,
        // a white box when unchecked, and blue for every disabled variant. The white checkmark
        // stays invisible on the white unchecked box.
        Checkbox(
            checked = checked,
            onCheckedChange = {
                onTapCheck.invoke(it)
            },
            colors = CheckboxColors(
                checkedCheckmarkColor = Color.White,
                uncheckedCheckmarkColor = Color.White,
                checkedBoxColor = AppColors.blue,
                uncheckedBoxColor = Color.White,
                disabledCheckedBoxColor = AppColors.blue,
                disabledUncheckedBoxColor = AppColors.blue,
                disabledIndeterminateBoxColor = AppColors.blue,
                checkedBorderColor = AppColors.blue,
                uncheckedBorderColor = AppColors.blue,
                disabledBorderColor = AppColors.blue,
                disabledUncheckedBorderColor = AppColors.blue,
                disabledIndeterminateBorderColor = AppColors.blue,
            ),
        )
        // Color, size and line height are passed as parameters, and weight and family come from
        // the style. Any SpanStyle inside the AnnotatedString overrides these for its own range,
        // as the link span in TransferFormTyCText does.
        Text(
            text = text,
            color = AppColors.denim,
            lineHeight = 17.07.sp,
            fontSize = 14.sp,
            style = TextStyle(
                fontWeight = FontWeight.Medium,
                fontFamily = AppTypography.getFontFamily(),
            ),
        )
    }
}

/**
 * Draws a 16 dp gap and then a 1 dp full-width line, so each separator adds 17 dp of height.
 * Nothing follows the line, so the space below it comes from the 16 dp spacer at the top of the
 * next field.
 */
@Composable
fun TransferFormSeparator() {
    Column {
        Spacer(modifier = Modifier.height(16.dp))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(color = AppColors.mist),
        )
    }
}

/**
 * Shows a 16 dp top gap, then the 12 sp title, a 1 dp gap and the 14 sp value, all left-aligned.
 * An empty value still renders as a Text, so the title always shows.
 */
@Composable
fun TransferFormStaticField(
    title: String,
    value: String,
) {
    Column {
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = title,
            textAlign = TextAlign.Left,
            style = TextStyle(
                color = AppColors.denim,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = AppTypography.getFontFamily(),
            ),
        )
        Spacer(modifier = Modifier.height(1.dp))
        Text(
            text = value,
            textAlign = TextAlign.Left,
            style = TextStyle(
                color = AppColors.slateGrey,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = AppTypography.getFontFamily(),
            ),
        )
    }
}

/**
 * Draws the whole step from the step object's fields, with button used only as the height of empty
 * space at the end of the scrolled content. For example, button = 56.dp makes the content 56 dp
 * taller, so the last checkbox can scroll up to 56 dp above the bottom edge.
 */
@Composable
fun TransferFormStepSix(
    step: FormStep.Step6,
    button: Dp,
) {
    // verticalScroll gives the children unbounded height, so fillMaxSize on the inner columns
    // takes effect on their width only. rememberScrollState keeps the scroll position across
    // recompositions.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(24.dp))
        // The fields use 30 dp side padding while the checkboxes below use 16 dp, so the checkbox
        // rows start 14 dp further left than the field labels.
        Column(
            modifier = Modifier.fillMaxSize().padding(horizontal = 30.dp),
        ) {
            // Ten fields are always shown, each followed by one separator. The column therefore
            // ends with a line under the FATCA field, and the optional detail fields add no
            // separators.
            TransferFormStaticField(
                title = getStringYPF(R.string.transfer_form_nationality_label),
                value = step.nationalityValue,
            )
            TransferFormSeparator()
            TransferFormStaticField(
                title = getStringYPF(R.string.transfer_form_place_of_birth_label),
                value = step.placeOfBirthValue,
            )
            TransferFormSeparator()
            TransferFormStaticField(
                title = getStringYPF(R.string.transfer_form_marital_status_label),
                value = step.maritalStatusValue,
            )
            TransferFormSeparator()
            TransferFormStaticField(
                title = getStringYPF(R.string.transfer_form_phone_number_label),
                value = step.phoneNumberValue,
            )
            TransferFormSeparator()
            TransferFormStaticField(
                title = getStringYPF(R.string.transfer_form_address_label),
                value = step.addressValue,
            )
            TransferFormSeparator()
            TransferFormStaticField(
                title = getStringYPF(R.string.transfer_form_city_label),
                value = step.cityValue,
            )
            TransferFormSeparator()
            TransferFormStaticField(
                title = getStringYPF(R.string.transfer_form_professional_act_label),
                value = step.professionActivityValue,
            )
            TransferFormSeparator()
            TransferFormStaticField(
                title = getStringYPF(R.string.transfer_form_earnings_label),
                value = step.incomeRangeValue,
            )
            TransferFormSeparator()
            // The answer text shown here and the isPoliticallyExposed flag that gates the details
            // are separate fields of the step, and this composable does not check that they agree.
            TransferFormStaticField(
                title = getStringYPF(R.string.transfer_form_politically_exposed_question),
                value = step.politicallyExposedValue,
            )
            // The four politically-exposed detail fields appear only when step.isPoliticallyExposed
            // is true. They have no separators between them, so they stack directly under the
            // question, and the separator before the FATCA field is drawn either way.
            if (step.isPoliticallyExposed) {
                // Each detail field still starts with its own 16 dp spacer, so the four sit 16 dp
                // apart with no line between them.
                TransferFormStaticField(
                    title = getStringYPF(R.string.transfer_form_character_label),
                    value = step.characterValue,
                )
                TransferFormStaticField(
                    title = getStringYPF(R.string.transfer_form_organism_label),
                    value = step.organismValue,
                )
                TransferFormStaticField(
                    title = getStringYPF(R.string.transfer_form_country_label),
                    value = step.countryValue,
                )
                TransferFormStaticField(
                    title = getStringYPF(R.string.transfer_form_condition),
                    value = step.conditionValue,
                )
            }
            TransferFormSeparator()
            TransferFormStaticField(
                title = getStringYPF(R.string.transfer_form_fatca_law_question),
                value = step.fatcaLawValue,
            )
            TransferFormSeparator()
        }
        // The two checkbox rows are stacked with no spacer between them; only the Row contents set
        // their spacing.
        Column(
            modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
        ) {
            // The checkbox keeps no state of its own. It shows step.isDataOkChecked and only
            // forwards taps, so the box changes only when the step's value changes after
            // onCheckDataOk.
            TransferFormDataCheckbox(
                checked = step.isDataOkChecked,
                onTapCheck = {
                    step.onCheckDataOk(it)
                }
            )
            // Tapping the box calls onCheckTyC, and tapping the underlined words calls onTapTyC.
            // The two paths are separate, so opening the terms leaves the checked state unchanged.
            TransferFormTyCText(
                checked = step.isTyCChecked,
                onTapCheck = {
                    step.onCheckTyC(it)
                },
                onTapTyC = {
                    step.onTapTyC()
                }
            )
        }
        // This spacer is the last child, so its height is added below both checkboxes inside the
        // scrolled content.
        Spacer(modifier = Modifier.height(button))
    }
}

/**
 * Wraps a resource string in an AnnotatedString with no spans, so the whole label takes
 * TransferFormCheckBox's default color, size and weight. Checked state and taps pass straight
 * through to the shared checkbox.
 */
@Composable
fun TransferFormDataCheckbox(
    checked: Boolean,
    onTapCheck: (Boolean) -> Unit,
) {
    val text = buildAnnotatedString {
        append(getStringYPF(R.string.dec_transfer_step_6_data_checkbox))
    }
    TransferFormCheckBox(
        text = text,
        checked = checked,
        onTapCheck = {
            onTapCheck.invoke(it)
        },
    )
}

/**
 * Builds the label "Acepto los " followed by a tappable, underlined "Términos y condiciones" and
 * shows it with the shared checkbox. Only the linked words respond to taps on the text.
 */
@Composable
fun TransferFormTyCText(
    checked: Boolean,
    onTapCheck: (Boolean) -> Unit,
    onTapTyC: () -> Unit,
) {
    val text = buildAnnotatedString {
        append("Acepto los ")
        // Left open on purpose: it is closed when the annotated string is built.
        pushStringAnnotation(tag = "tyc", annotation = "Términos y condiciones")
        // LinkAnnotation.Clickable makes only the text appended inside this block tappable, and
        // its listener calls onTapTyC. The link does not touch checked or onTapCheck.
        withLink(
            LinkAnnotation.Clickable(
                tag = "tyc_listener",
                linkInteractionListener = {
                    onTapTyC.invoke()
                },
            ),
        ) {
            // Size, weight and family match the surrounding label, so blue color and the underline
            // are the only visual marks of the link.
            withStyle(
                style = SpanStyle(
                    color = AppColors.blue,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppTypography.getFontFamily(),
                    textDecoration = TextDecoration.Underline,
                ),
            ) {
                append("Términos y condiciones")
            }
        }
    }
    // This uses the same shared checkbox as the data checkbox. The only difference is the richer
    // label, whose link handling lives inside the AnnotatedString itself.
    TransferFormCheckBox(
        text = text,
        checked = checked,
        onTapCheck = {
            onTapCheck.invoke(it)
        },
    )
}
