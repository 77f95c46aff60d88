/*
 * Fills DniErrorData with the resources for a document that does not match, sharing the icon,
 * button and footer texts with InvalidDniErrorConfig, and passes through three caller-given
 * callbacks, the third nullable.
 */
package app.dialog2

import com.alretia.jpm.R

class DniNotMatchErrorConfig(
    override val bntAction: () -> Unit,
    override val footerAction: () -> Unit,
    override val extraAction: (() -> Unit)?
) : DniErrorData() {

    override val iconRes = R.drawable.ic_invalid_dni_read
    override val titleRes = R.string.dni_not_match_error_title
    override val messageRes = R.string.dni_not_match_error_message
    override val buttonTextRes = R.string.dni_generic_error_btn
    override val footerTextRes = R.string.dni_generic_error_footer
}
