/*
 * Discount banner with an empty title and fixed discount icon and colors; it cannot be closed but
 * can be expanded and dismissed.
 */
package app.disclaimer

import android.text.SpannableStringBuilder
import com.alretia.jpm.R

class DiscountDisclaimerItem(
    disclaimerDescription: SpannableStringBuilder
) :
    DisclaimerItem(
        R.drawable.ic_discount,
        "",
        disclaimerDescription,
        R.color.background_green,
        R.color.gray_bold,
        R.color.aquamarine,
        false,
        true,
        true
    )
