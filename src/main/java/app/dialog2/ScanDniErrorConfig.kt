/*
 * Fills DniErrorData with the scan-failure icon, title and message, sharing button and footer
 * texts with the other document error configs; all three callbacks come from the caller.
 */
package app.dialog2

import com.alretia.jpm.R

class ScanDniErrorConfig(
    override val bntAction: () -> Unit,
    override val footerAction: () -> Unit,
    override val extraAction: (() -> Unit)?
) : DniErrorData() {

    override val iconRes = R.drawable.ic_scan_dni_error
    override val titleRes = R.string.txt_dlg_scan_dni_error
    override val messageRes = R.string.txt_dlg_scan_dni_error_description
    override val buttonTextRes = R.string.dni_generic_error_btn
    override val footerTextRes = R.string.dni_generic_error_footer
}
