/*
 * Singleton triple of navigation action ids for the link summary, with all three slots filled:
 * generic modal, generic new modal and generic error dialog.
 */
package app.model4;

import com.alretia.jpm.R;

public final class LinkSummaryNavigation extends OptionalIntTriple {
    public static final LinkSummaryNavigation INSTANCE = new LinkSummaryNavigation();

    private LinkSummaryNavigation() {
        super(
                R.id.action_LinkSummary_to_genericModal,
                R.id.action_LinkSummary_to_genericNewModal,
                R.id.action_LinkSummary_to_genericErrorDlg);
    }
}
