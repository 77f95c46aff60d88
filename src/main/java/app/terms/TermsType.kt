package app.terms

/**
 * Which terms a terms screen shows (its "DATA" argument, a TermsPage): the digital account's (the
 * general terms, with the toolbar and no accept button) or the car service's.
 */
object TermsType {
    val DEC: TermsPage = GeneralTermsBanner
    val CALVEDOR: TermsPage = CalvedorTerms
}
