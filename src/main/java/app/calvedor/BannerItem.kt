/*
 * Section row holding the path of a banner to show.
 */
package app.calvedor

class BannerItem(val bannerPath: String) : SectionItem()
