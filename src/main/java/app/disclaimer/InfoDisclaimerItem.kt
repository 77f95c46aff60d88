/*
 * Info banner with a caller-given title and fixed info icon and colors; it keeps the default
 * flags: closable, not expandable, not dismissible.
 */
package app.disclaimer

import android.text.SpannableStringBuilder
import com.alretia.jpm.R

class InfoDisclaimerItem(
    disclaimerTitle: String,
    disclaimerDescription: SpannableStringBuilder
) :
    DisclaimerItem(
        R.drawable.ic_info_2,
        disclaimerTitle,
        disclaimerDescription,
        R.color.gray_home,
        R.color.color_gray_dark,
        R.color.blue_ligth_select
    )
