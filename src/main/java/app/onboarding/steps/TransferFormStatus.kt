package app.onboarding.steps

/** Where the transfer form stands, as its steps and the DNI reader report it to the form's host. */
enum class TransferFormStatus { STEP_FORM, TAKE_PHOTO_ON_GOING, TAKE_PHOTO_EXIT_FLOW, ERROR, DONE }
