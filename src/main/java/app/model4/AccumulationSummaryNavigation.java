/*
 * Singleton triple of navigation action ids for the accumulation summary: 0 first, then actions to
 * a generic new modal and an error dialog.
 */
package app.model4;

import com.alretia.jpm.R;

public final class AccumulationSummaryNavigation extends OptionalIntTriple {
    public static final AccumulationSummaryNavigation INSTANCE = new AccumulationSummaryNavigation();

    private AccumulationSummaryNavigation() {
        super(
                0,
                R.id.action_accumulationSummary_to_genericNewModal,
                R.id.action_accumulationSummary_to_genericErrorDlg);
    }
}
