/*
 * Singleton triple of action ids for this summary screen: 0 first, then actions to a generic new
 * modal and an error dialog.
 */
package app.model4;

import com.alretia.jpm.R;

public final class ObmeZaSummaryNavigation extends OptionalIntTriple {
    public static final ObmeZaSummaryNavigation INSTANCE = new ObmeZaSummaryNavigation();

    private ObmeZaSummaryNavigation() {
        super(
                0,
                R.id.action_obmeZaSummary_to_genericNewModal,
                R.id.action_obmeZaSummary_to_genericErrorDlg);
    }
}
