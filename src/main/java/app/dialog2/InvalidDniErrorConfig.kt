/*
 * Fills DniErrorData with the resources for an invalid document, sharing the icon with
 * DniNotMatchErrorConfig and the button and footer texts with both sibling configs; the three
 * callbacks come from the caller.
 */
package app.dialog2

import com.alretia.jpm.R

class InvalidDniErrorConfig(
    override val bntAction: () -> Unit,
    override val footerAction: () -> Unit,
    override val extraAction: (() -> Unit)?
) : DniErrorData() {

    override val iconRes = R.drawable.ic_invalid_dni_read
    override val titleRes = R.string.txt_dlg_invalid_dni_title
    override val messageRes = R.string.txt_dlg_invalid_dni_subtitle
    override val buttonTextRes = R.string.dni_generic_error_btn
    override val footerTextRes = R.string.dni_generic_error_footer
}
