/*
 * Models each step of a multi-step onboarding form as an immutable snapshot. Each snapshot pairs
 * the values a screen shows with the callbacks it invokes when the user types, taps or selects.
 * Every subclass passes its own stepFilled and continue callback to the sealed base, so a caller
 * holding any FormStep can read stepFilled and call onTapContinue without knowing which step it
 * is. Because these are data classes holding lambdas, two snapshots with equal text but freshly
 * created lambdas compare as unequal.
 */
package app.onboarding.steps

sealed class FormStep(
    open val stepFilled: Boolean,
    private val onContinue: () -> Unit,
) {
    /**
     * Each subclass supplies this through its constructor and also forwards the same lambda to the
     * base as onContinue.
     */
    abstract val onTapContinue: () -> Unit

    /**
     * The first step takes no input, so it hard-codes stepFilled to true and only needs a continue
     * action.
     */
    data class Step1(override val onTapContinue: () -> Unit) :
        FormStep(stepFilled = true, onContinue = onTapContinue)

    /**
     * stepFilled arrives from the caller rather than being computed from the three values, so
     * whoever builds this snapshot decides when continuing is allowed.
     */
    data class Step2(
        val onTapNationality: () -> Unit,
        val onTapMaritalStatus: () -> Unit,
        val onPlaceOfBirthValueChange: (String) -> Unit,
        val nationalityValue: String,
        val maritalStatusValue: String,
        val placeOfBirthValue: String,
        val fieldsWithError: List<String>,
        val stepLoading: Boolean,
        override val stepFilled: Boolean,
        override val onTapContinue: () -> Unit
    ) : FormStep(stepFilled = stepFilled, onContinue = onTapContinue)

    /**
     * Holds the contact and address fields, each with its own change callback; fieldsWithError
     * carries the error markers for this step, and stepLoading is passed separately from
     * stepFilled.
     */
    data class Step3(
        val stateValue: String,
        val countryValue: String,
        val areaCodeValue: String,
        val phoneNumberValue: String,
        val addressValue: String,
        val addressNumberValue: String,
        val floorNumberValue: String,
        val addressApartamentValue: String,
        val cityValue: String,
        val postalCode: String,
        val onTapState: () -> Unit,
        val onTapCountry: () -> Unit,
        val onAreaCodeValueChange: (String) -> Unit,
        val onPhoneNumberValueChange: (String) -> Unit,
        val onAddressValueChange: (String) -> Unit,
        val onAddressNumberValueChange: (String) -> Unit,
        val onFloorNumberValueChange: (String) -> Unit,
        val onAddressApartmentValueChange: (String) -> Unit,
        val onCityValueChange: (String) -> Unit,
        val onPostalCodeValueChange: (String) -> Unit,
        val fieldsWithError: List<String>,
        val stepLoading: Boolean,
        override val stepFilled: Boolean,
        override val onTapContinue: () -> Unit
    ) : FormStep(
        stepFilled = stepFilled,
        onContinue = onTapContinue,
    )

    /**
     * Both values come from tap-driven pickers rather than free text, so only tap callbacks are
     * present.
     */
    data class Step4(
        val professionActivityValue: String,
        val incomeRange: String,
        val onTapProfessionalActivity: () -> Unit,
        val onTapIncomeRange: () -> Unit,
        val stepLoading: Boolean,
        override val stepFilled: Boolean,
        override val onTapContinue: () -> Unit
    ) : FormStep(
        stepFilled = stepFilled,
        onContinue = onTapContinue,
    )

    /**
     * panelExpanded defaults to true only when politicallyExposedValue is exactly "Si" at
     * construction; copy(politicallyExposedValue = "Si") on a snapshot built with "No" keeps
     * panelExpanded false unless it is passed too.
     */
    data class Step5(
        val politicallyExposedValue: String,
        val fatcaLawValue: String,
        val characterValue: String = "",
        val organismValue: String = "",
        val countryValue: String = "",
        val conditionValue: String = "",
        val onSelectPoliticallyExposedOption: (String) -> Unit,
        val onSelectFatcaLawOption: (String) -> Unit,
        val onTapCharacter: () -> Unit,
        val onOrganismValueChange: (String) -> Unit,
        val onTapCountry: () -> Unit,
        val onTapCondition: () -> Unit,
        val panelExpanded: Boolean = politicallyExposedValue == "Si",
        val fieldsWithError: List<String> = emptyList(),
        val stepLoading: Boolean = false,
        override val stepFilled: Boolean = false,
        override val onTapContinue: () -> Unit
    ) : FormStep(
        stepFilled = stepFilled,
        onContinue = onTapContinue,
    )

    /**
     * Summarizes earlier answers for confirmation; stepFilled defaults to isTyCChecked &&
     * isDataOkChecked, e.g. true and false give false, and copy() keeps the old value unless
     * stepFilled is recomputed.
     */
    data class Step6(
        val nationalityValue: String,
        val placeOfBirthValue: String,
        val maritalStatusValue: String,
        val phoneNumberValue: String,
        val addressValue: String,
        val cityValue: String,
        val professionActivityValue: String,
        val incomeRangeValue: String,
        val politicallyExposedValue: String,
        val isPoliticallyExposed: Boolean,
        val characterValue: String,
        val organismValue: String,
        val countryValue: String,
        val conditionValue: String,
        val fatcaLawValue: String,
        val isTyCChecked: Boolean,
        val isDataOkChecked: Boolean,
        private val stepLoading: Boolean = false,
        val onCheckTyC: (Boolean) -> Unit,
        val onCheckDataOk: (Boolean) -> Unit,
        val onTapTyC: () -> Unit,
        override val onTapContinue: () -> Unit,
        override val stepFilled: Boolean = isTyCChecked && isDataOkChecked
    ) : FormStep(stepFilled = stepFilled, onContinue = onTapContinue)

    /**
     * Code-entry step; stepFilled defaults to false, so a snapshot that omits it cannot continue.
     */
    data class Step7(
        val codeValue: String = "",
        val sendEmailText: String,
        val sendCodeEnabled: Boolean,
        val sendCodeTimer: String,
        val onCodeValueChange: (String) -> Unit,
        val onTapSendNewCode: () -> Unit,
        private val fieldsWithError: List<String> = emptyList(),
        private val stepLoading: Boolean = false,
        override val stepFilled: Boolean = false,
        override val onTapContinue: () -> Unit
    ) : FormStep(stepFilled = stepFilled, onContinue = onTapContinue)
}
