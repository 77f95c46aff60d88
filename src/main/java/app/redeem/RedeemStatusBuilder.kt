/*
 * Builds a RedeemStatus for one of three redeem states from resource strings plus the stored
 * title, bold text and subtitle. Callers chain the setters first and then call one show method,
 * which replaces both status and active. Texts set later have no effect until a show method runs
 * again.
 */
package app.redeem

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import app.android.resources.ResourceAccess
import com.alretia.jpm.R

class RedeemStatusBuilder(
    private val resources: ResourceAccess
) {
    /**
     * Starts as a status with a zero image, empty texts and no action until a show method replaces
     * it.
     */
    var status: RedeemStatus = emptyStatus()
        private set

    /**
     * Only showDefaultState sets this to true. The suspended and disabled states set it to false.
     */
    var active: Boolean = false
        private set

    private var title = ""
    private var boldText = ""
    private var subtitle = ""

    /**
     * Each setter turns null into an empty string and returns this for chaining.
     */
    fun setSubtitle(s: String?): RedeemStatusBuilder {
        subtitle = s ?: ""
        return this
    }

    fun setBoldText(s: String?): RedeemStatusBuilder {
        boldText = s ?: ""
        return this
    }

    fun setTitle(s: String?): RedeemStatusBuilder {
        title = s ?: ""
        return this
    }

    private fun emptyStatus() =
        RedeemStatus(0, "", SpannableStringBuilder(), "", "", null)

    /**
     * Only title is used here, inserted into the inactive title format. Subtitle and bold text are
     * ignored.
     */
    fun showSuspendedError(cb: () -> Unit) {
        active = false
        val titleNoAccount =
            resources.getFormattedString(R.string.aa_redeem_inactive_title, title)
        val subTitleNoAccount = SpannableStringBuilder().append(
            resources.getString(R.string.aa_redeem_inactive_subtitle)
        )
        val buttonTextNoAccount = resources.getString(R.string.aa_redeem_error_action_text)

        status = RedeemStatus(
            R.drawable.ic_aa_error,
            titleNoAccount,
            subTitleNoAccount,
            buttonTextNoAccount,
            "arg_airlines_go_to_suspended_account",
            cb
        )
    }

    /**
     * Same shape as showSuspendedError but uses the disabled strings, the default image and a
     * different analytics event.
     */
    fun showDisabledState(cb: () -> Unit) {
        active = false
        val titleNoAccount =
            resources.getFormattedString(R.string.aa_redeem_disabled_title, title)
        val subTitleNoAccount = SpannableStringBuilder().append(
            resources.getString(R.string.aa_redeem_disabled_subtitle)
        )
        val buttonTextNoAccount = resources.getString(R.string.aa_redeem_error_action_text)

        status = RedeemStatus(
            R.drawable.ic_aa_default_image,
            titleNoAccount,
            subTitleNoAccount,
            buttonTextNoAccount,
            "arg_airlines_go_to_no_account",
            cb
        )
    }

    fun showDefaultState(cb: () -> Unit) {
        active = true
        val subTitleDefault =
            resources.getFormattedString(R.string.aa_redeem_default_subtitle, subtitle)
        val titleDefault =
            resources.getFormattedString(R.string.aa_redeem_default_title, title)
        // Bold text first, followed by the formatted subtitle
        val message = SpannableStringBuilder()
        // Arguments are evaluated left to right, so the start is 0 and the end comes from
        // appending boldText first. For example, "Gold" gives a bold span over 0..4. The
        // inclusive-exclusive flag keeps the text appended afterwards non-bold. An empty boldText
        // gives a zero-length span, and the message then starts with a space.
        message.setSpan(
            StyleSpan(Typeface.BOLD),
            message.length,
            message.append(boldText).length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // append mutates message and returns it, so subTitle is that same builder: bold text, a
        // space, then the formatted subtitle.
        val subTitle = message.append(" $subTitleDefault")

        val buttonTextDefault = resources.getString(R.string.label_confirmar)

        status = RedeemStatus(
            R.drawable.ic_aa_default_image,
            titleDefault,
            subTitle,
            buttonTextDefault,
            "arg_airlines_redeem_benefit",
            cb
        )
    }
}
