/*
 * Sealed parent of confirm-style dialogs; the title and button fall back to defaults, but the
 * message is required.
 */
package dialogs

import androidx.annotation.StringRes
import com.alretia.jpm.R

sealed class DialogBase(@StringRes val titleRes: Int = R.string.cancel_operation_title, @StringRes val messageRes: Int,@StringRes val buttonRes: Int = R.string.fentevo_btn_txt_dialog, val onCancel: ()->Unit)
