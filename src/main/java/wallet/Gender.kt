package wallet

/**
 * The user's gender as the back end codes it in the user's data. Missing class, written from its
 * callers (the profile screen's label, the identity check's choice; NAN until one is chosen).
 */
enum class Gender(val value: String) {
    F("F"),
    M("M"),
    X("X"),
    NAN("")
}
