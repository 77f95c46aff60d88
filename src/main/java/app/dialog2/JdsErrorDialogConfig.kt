/*
 * Same generic-error resources as AnalyticJdsErrorDialogConfig but with no analytic value; the
 * caller picks isCloseMainView, which defaults to false.
 */
package app.dialog2

import com.alretia.jpm.R

class JdsErrorDialogConfig (override val isCloseMainView: Boolean = false):DialogConfig() {

    override val imageRes: Int = R.drawable.ic_generic_error
    override val titleRes: Int = R.string.jds_generic_error_title
    override val messageRes: Int = R.string.jds_generic_error_message
    override val buttonTextRes = R.string.understood
    override val closeIconRes = 0

}
