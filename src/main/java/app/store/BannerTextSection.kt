/*
 * Section with one fixed banner text, passing its enabled flag to BaseSection.
 */
package app.store

class BannerTextSection(
    val bannerText: String,
    enabled: Boolean
) : BaseSection(enabled)
