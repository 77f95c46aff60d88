/*
 * Reuses the text filter row and, once per holder at construction, adds a trailing more icon with
 * 10 dp padding before any bind runs.
 */
package filterlist

import com.alretia.jpm.R
import com.alretia.jpm.utils.FormatUtils
import app.ui.binding.ServicesTextFilterBinding

class MoreViewHolder(binding: ServicesTextFilterBinding, callBack: FilterCallback) :
    TextViewHolder(binding, callBack) {

    init {
        binding.text.apply {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_more, 0)
            compoundDrawablePadding = FormatUtils.dpToPx(10)
        }
    }

}
