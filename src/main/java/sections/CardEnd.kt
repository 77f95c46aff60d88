package sections

/**
 * The year summary's closing card, last in the presenter's chain; one instance, which the adapter
 * matches by equality to give it the footer row.
 */
object CardEnd : Section() {
    val DEFAULT: CardEnd get() = this
}
