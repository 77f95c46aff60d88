/*
 * Singleton triple of action ids for this purchase detail: 0, 0, then its generic error dialog
 * action.
 */
package app.model4;

import com.alretia.jpm.R;

public final class FentevoPurchaseDetailNavigation extends OptionalIntTriple {
    public static final FentevoPurchaseDetailNavigation INSTANCE = new FentevoPurchaseDetailNavigation();

    private FentevoPurchaseDetailNavigation() {
        super(0, 0, R.id.action_fentevoPurchaseDetail_to_genericErrorDlg);
    }
}
