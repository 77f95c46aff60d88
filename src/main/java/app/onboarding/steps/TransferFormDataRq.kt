/*
 * Holds the onboarding form's answers as plain strings in one mutable record. Every field defaults
 * to an empty string, except the politically-exposed and FATCA answers, which default to "No".
 */
package app.onboarding.steps

/**
 * Because every property is a var with a default, an instance can be built with no arguments and
 * its fields assigned later; as a data class it compares by value and supports copy.
 */
data class TransferFormDataRq(
    var dniFront: String = "",
    var dniBack: String = "",

    var nationalityValue: String = "",
    var maritalStatusValue: String = "",
    var placeOfBirth: String = "",

    var stateValue: String = "",
    var countryValue: String = "",

    var areaCodeValue: String = "",
    var phoneNumberValue: String = "",
    var addressValue: String = "",

    var addressNumberValue: String = "",
    var floorNumberValue: String = "",
    var addressApartmentValue: String = "",

    var cityValue: String = "",
    var postalCode: String = "",
    var professionalActivityValue: String = "",
    var incomeRangeValue: String = "",

    var politicallyExposedValue: String = "No",
    var fatcaLawValue: String = "No",
    var characterValue: String = "",
    var organismValue: String = "",
    var countryPoliticalExposedValue: String = "",
    var conditionValue: String = "",
)
