/*
 * Promotional banner section whose fields are all mutable and all have defaults, so it can be
 * built empty and filled in later.
 */
package app.store

data class BannerPromoFBSection(
    var imgBanner: String = "",
    var title: String = "",
    var btnText: String = "",
    var eventFB: String = "",
    var eventRedirectFB: String = "",
    var action: String = "",
    var flagEnabled2: Boolean = false,
    var type: Int = 1,
    var auth: Boolean = false,
    var isTop: Boolean = false,
    var screenTitle : String = "",

    ) : BaseSection(flagEnabled2)
