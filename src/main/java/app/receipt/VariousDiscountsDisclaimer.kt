/*
 * Discount-icon disclaimer on a green background for when several discounts are available. Its
 * text comes from the various-available string resource, looked up through ResourceAccess on each
 * getText call, and getTextResId returns that resource id.
 */
package app.receipt

import com.alretia.jpm.R

import app.android.resources.ResourceAccess

class VariousDiscountsDisclaimer : Disclaimer() {

    private val icon: Int = R.drawable.ic_discount
    private val backgroundColor: Int = R.color.background_green
    private val textRes: Int = R.string.disclaimer_various_available

    override fun getBackgroundColor() = backgroundColor

    override fun getText(resources: ResourceAccess): String = resources.getString(getTextResId())

    override fun getIcon() = icon

    fun getTextResId() = textRes
}
