package app.calvedor

/**
 * Section row carrying the disclaimer text to display.
 */
class DisclaimerItem(val disclaimerText: String) : SectionItem()
