/*
 * Info-icon disclaimer on a light blue background. Its text is the fixed top-on-all string
 * resource, looked up through ResourceAccess on each getText call. getTextResId exposes the id for
 * callers that look it up themselves.
 */
package app.receipt

import com.alretia.jpm.R

import app.android.resources.ResourceAccess

class TopOnAllDisclaimer : Disclaimer() {
    private val icon: Int = R.drawable.ic_info
    private val textRes: Int = R.string.disclaimer_top_on_all
    private val backgroundColor: Int = R.color.background_blue_light

    override fun getBackgroundColor() = backgroundColor

    override fun getText(resources: ResourceAccess): String = resources.getString(getTextResId())

    override fun getIcon() = icon

    fun getTextResId() = textRes
}
