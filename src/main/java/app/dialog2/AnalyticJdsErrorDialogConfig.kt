/*
 * Fixed generic-error dialog values plus a caller-given analytic string that defaults to empty;
 * the close icon is 0 rather than a drawable id, and isCloseMainView is set true.
 */
package app.dialog2

import com.alretia.jpm.R

class AnalyticJdsErrorDialogConfig (override val analytic: String = "") : DialogConfig() {

    override val imageRes: Int = R.drawable.ic_generic_error
    override val titleRes: Int = R.string.jds_generic_error_title
    override val messageRes: Int = R.string.jds_generic_error_message
    override val buttonTextRes = R.string.understood
    override val closeIconRes = 0
    override val isCloseMainView = true

}
