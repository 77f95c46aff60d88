/*
 * Singleton triple for the base summary: 0, 0, then the action to a generic error dialog.
 */
package app.model4;

import com.alretia.jpm.R;

public final class BaseSummaryNavigation extends OptionalIntTriple {
    public static final BaseSummaryNavigation INSTANCE = new BaseSummaryNavigation();

    private BaseSummaryNavigation() {
        super(0, 0, R.id.action_baseSummary_to_genericErrorDlg2);
    }
}
