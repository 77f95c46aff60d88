/*
 * Generic-error image with padlock title and message, a caller-given analytic string defaulting to
 * empty, close icon 0 and isCloseMainView false.
 */
package app.dialog2

import com.alretia.jpm.R

public class PadlockErrorDialogConfig(override val analytic: String = "") : DialogConfig() {

    override val imageRes: Int = R.drawable.ic_generic_error
    override val titleRes: Int = R.string.txt_padlock_error_title
    override val messageRes: Int = R.string.txt_padlock_error_msg
    override val buttonTextRes = R.string.understood
    override val closeIconRes = 0
    override val isCloseMainView = false

}
