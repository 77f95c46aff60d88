/*
 * Fixed GameItem preset built entirely from constants: the membership title string fills two
 * constructor slots and a navigation action id is passed alongside.
 */
package app.feature.qr;

import com.alretia.jpm.R;

public final class QrReaderMembershipState extends GameItem {
    public QrReaderMembershipState() {
        super(null, R.string.txt_title_membership, "", false, true, R.string.txt_title_membership, R.id.action_externalQr_to_genericErrorDlg, false, 137, null);
    }
}
