package benefits3

/**
 * The benefit catalog's carousel sections; BenefitsScreenState.listener tells which one a section is.
 */
enum class BenefitType { REDEEMS, NEWS, RECOMMENDED, APP_REDEEMS }
