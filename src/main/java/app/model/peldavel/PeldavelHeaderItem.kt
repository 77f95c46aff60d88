package app.model.peldavel

/**
 * The activities card shown when the promotions service answered with an error: title and
 * "see all" link only, with no detail link.
 */
object PeldavelHeaderItem : BaseSection()
