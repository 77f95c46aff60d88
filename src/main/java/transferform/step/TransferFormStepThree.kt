/*
 * Renders the third transfer form step as one vertically scrolling column holding an info banner,
 * area code and phone fields, address fields, and state and country pickers. Every value shown is
 * read from the Step3 object, and every edit or picker tap is handed back to that object's
 * callbacks, so this composable keeps no form data of its own beyond the scroll position. Labels
 * that end in an asterisk get it by appending to the localized string, and the floor and apartment
 * labels are left without one.
 */
package transferform.step

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.alretia.jpm.R
import com.alretia.jpm.utils.getStringYPF
import com.alretia.jpm.view.composable.general.YPFDropdownMenuBox as DropdownMenuBox
import com.alretia.jpm.view.composable.general.TextField as FormTextField
import com.alretia.jpm.view.composable.general.YPFToastInformation as toastInformation
import app.onboarding.steps.FormStep.Step3

@Composable
internal fun TransferFormStepThree(
    step: Step3,
    spacing: Dp
) {
    // The scroll position is remembered across recompositions, so typing in a field, which
    // recomposes this function, does not jump the column back to the top.
    val scroll = rememberScrollState()
    // Modifier order matters here: padding and imePadding sit outside verticalScroll, so the
    // keyboard inset shrinks the scrolling viewport instead of being scrolled away, and lower
    // fields can still be scrolled above the keyboard. spacedBy(16.dp) adds 16dp between every
    // pair of children, spacers included.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 13.dp)
            .imePadding()
            .verticalScroll(scroll),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Together with the 16dp gap that follows it, this puts the banner 40dp below the top of
        // the column.
        Spacer(modifier = Modifier.height(24.dp))

        toastInformation(
            iconRes = R.drawable.ic_info_new,
            text = getStringYPF(R.string.transfer_form_step_3_info_text),
            modifier = Modifier.padding(horizontal = 14.dp),
        )

        // Weights 0.4 and 0.6 split the row width left after the 18dp end padding. For 300dp
        // available that leaves 282dp, which gives 112.8dp to the area code and 169.2dp to the
        // phone number.
        Row(
            modifier = Modifier
                .padding(end = 18.dp),
        ) {
            // Both phone fields request a numeric keyboard with the Next action, so the keyboard's
            // action key moves focus on to the following field.
            FormTextField(
                modifier = Modifier.weight(0.4f),
                label = "${getStringYPF(R.string.transfer_form_area_code_label)}*",
                initialValue = step.areaCodeValue,
                onValueChange = { step.onAreaCodeValueChange(it) },
                placeholder = getStringYPF(R.string.transfer_form_step_3_area_code_text),
                lettersAndDigitsOnly = true,
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Next
                ),
            )

            FormTextField(
                modifier = Modifier.weight(0.6f),
                label = "${getStringYPF(R.string.transfer_form_phone_number_label)}*",
                initialValue = step.phoneNumberValue,
                onValueChange = { step.onPhoneNumberValueChange(it) },
                placeholder = getStringYPF(R.string.transfer_form_step_3_phone_text),
                lettersAndDigitsOnly = true,
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Next
                ),
            )
        }

        Row {
            FormTextField(
                modifier = Modifier.weight(1f),
                label = "${getStringYPF(R.string.transfer_form_address_label)}*",
                initialValue = step.addressValue,
                onValueChange = { step.onAddressValueChange(it) },
                placeholder = getStringYPF(R.string.transfer_form_msg_error_step2),
                isActive = step.fieldsWithError.contains(step.addressValue),
            )
        }

        // All three fields have weight 1, so they share the row equally. Only the street number
        // and floor request a numeric keyboard, while the apartment keeps the default keyboard.
        Row(
            modifier = Modifier
                .padding(end = 24.dp),
        ) {
            FormTextField(
                modifier = Modifier.weight(1f),
                label = "${getStringYPF(R.string.transfer_form_address_number_label)}*",
                initialValue = step.addressNumberValue,
                onValueChange = { step.onAddressNumberValueChange(it) },
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Next
                )
            )
            FormTextField(
                modifier = Modifier.weight(1f),
                label = getStringYPF(R.string.transfer_form_address_floor_label),
                initialValue = step.floorNumberValue,
                onValueChange = { step.onFloorNumberValueChange(it) },
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Next
                ),
            )
            FormTextField(
                modifier = Modifier.weight(1f),
                label = getStringYPF(R.string.transfer_form_address_apartment_label),
                initialValue = step.addressApartamentValue,
                onValueChange = { step.onAddressApartmentValueChange(it) },
            )
        }

        Row(
            modifier = Modifier
                .padding(end = 18.dp),
        ) {
            FormTextField(
                modifier = Modifier.weight(1f),
                label = "${getStringYPF(R.string.transfer_form_city_label)}*",
                initialValue = step.cityValue,
                onValueChange = { step.onCityValueChange(it) },
            )

            // The postal code keeps the default keyboard type and only sets the Next action,
            // unlike the numeric fields above.
            FormTextField(
                modifier = Modifier.weight(1f),
                label = "${getStringYPF(R.string.transfer_form_postal_code_label)}*",
                initialValue = step.postalCode,
                onValueChange = { step.onPostalCodeValueChange(it) },
                keyboardOptions = KeyboardOptions.Default.copy(
                    imeAction = ImeAction.Next
                ),
            )
        }

        // The pickers edit nothing here: a tap calls the step's handler, and a new choice appears
        // only once the step supplies a new stateValue or countryValue on a later recomposition.
        DropdownMenuBox(
            label = "${getStringYPF(R.string.transfer_form_state_label)}*",
            onClick = step.onTapState,
            value = step.stateValue,
        )

        DropdownMenuBox(
            label = "${getStringYPF(R.string.transfer_form_country_label)}*",
            onClick = step.onTapCountry,
            value = step.countryValue,
        )

        // This is trailing space of a height the caller chooses, plus the 16dp gap before it, at
        // the end of the scrollable content.
        Spacer(modifier = Modifier.height(spacing))
    }
}
