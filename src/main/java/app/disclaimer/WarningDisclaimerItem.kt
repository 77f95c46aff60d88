/*
 * Warning banner with a caller-given title and fixed warning icon and colors; like the info banner
 * it keeps the default flags.
 */
package app.disclaimer

import android.text.SpannableStringBuilder
import com.alretia.jpm.R

class WarningDisclaimerItem(
    disclaimerTitle: String,
    disclaimerDescription: SpannableStringBuilder
) :
    DisclaimerItem(
        R.drawable.ic_warning,
        disclaimerTitle,
        disclaimerDescription,
        R.color.off_white_two,
        R.color.grey_blue,
        R.color.yellow_warning
    )
