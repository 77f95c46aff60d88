/*
 * A banner with a discount icon and green background showing text supplied by the caller.
 */
package app.receipt

import com.alretia.jpm.R

import app.android.resources.ResourceAccess

class DiscountBanner(private val bannerText: String) : Disclaimer() {

    private val icon: Int = R.drawable.ic_discount
    private val backgroundColor: Int = R.color.background_green

    override fun getBackgroundColor() = backgroundColor

    /**
     * Ignores resources and returns the constructor text unchanged.
     */
    override fun getText(resources: ResourceAccess): String {
        return bannerText
    }

    override fun getIcon(): Int {
        return icon
    }

}
