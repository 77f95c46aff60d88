/*
 * Info-icon disclaimer on a light blue background whose text names a single discount.
 */
package app.receipt

import com.alretia.jpm.R

import app.android.resources.ResourceAccess

class TopOnOneDisclaimer(private val discountName: String) : Disclaimer() {
    private val icon: Int = R.drawable.ic_info
    private val textRes: Int = R.string.disclaimer_top_on_one
    private val backgroundColor: Int = R.color.background_blue_light

    override fun getBackgroundColor() = backgroundColor

    override fun getText(resources: ResourceAccess): String {
        // Formats the top-on-one string resource with discountName as its argument on each call.
        return resources.getFormattedString(getTextResId(), discountName)
    }

    override fun getIcon() = icon

    fun getTextResId() = textRes
}
