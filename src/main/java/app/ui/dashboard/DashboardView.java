/*
 * View contract for a profile dashboard. The presenter pushes results, accounts, transactions with
 * a click listener, section titles, a summary and a timestamp into it, and can also append items
 * or clear the selection; every method returns void.
 */
package app.ui.dashboard;

import com.alretia.jpm.mvp.base.BaseView;

import java.util.Collection;
import java.util.List;

import wallet2.ItemClickListener;
import wallet2.ProfileWalletPayload;

public interface DashboardView extends BaseView {
    void showResult(boolean showError, String text);

    void clearSelection();

    void setTimestamp(long time);

    void showAccounts(Collection collection);

    void showTransactions(List list, ItemClickListener listener);

    void showSectionTitle(String title);

    void addItems(Collection collection);

    void showData(Object data);

    void showErrorText(String title);

    void showSummary(ProfileWalletPayload profileWalletPayload);
}
