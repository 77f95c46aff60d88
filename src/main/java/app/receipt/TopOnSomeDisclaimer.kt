/*
 * Discount-icon disclaimer on a green background. Its text is the fixed top-on-some string
 * resource, looked up through ResourceAccess each time getText is called. The resource id is also
 * returned by getTextResId.
 */
package app.receipt

import com.alretia.jpm.R

import app.android.resources.ResourceAccess

class TopOnSomeDisclaimer : Disclaimer() {

    private val textRes: Int = R.string.disclaimer_top_on_some
    private val icon: Int = R.drawable.ic_discount
    private val backgroundColor: Int = R.color.background_green

    override fun getBackgroundColor() = backgroundColor

    override fun getText(resources: ResourceAccess): String {
        return resources.getString(getTextResId())
    }

    override fun getIcon() = icon

    fun getTextResId() = textRes
}
