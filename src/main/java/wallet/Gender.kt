package wallet

/** The gender the digital account flow records; NAN until one is chosen. */
enum class Gender(val value: String) {
    NAN("")
}
