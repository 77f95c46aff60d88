package app.calvedor

/**
 * Data class pairing a SectionType with an integer image value.
 */
data class CalvedorSubsection(val sectionType: SectionType, val image: Int)
