/*
 * Shows a physical reward read from the navigation arguments and logs analytics when its voucher
 * is received. onStart fills in the view and stores the first reward in benefit. receiveVoucher
 * relies on that stored state and does nothing if onStart never set it.
 */
package renlarel;

import com.alretia.jpm.R;
import com.alretia.jpm.mvp.base.BasePresenter;
import com.alretia.jpm.utils.LogUtils2;
import com.alretia.jpm.utils.TextFormatter;

import java.util.ArrayList;

import javax.inject.Inject;

import app.analytics.AnalyticsTracker;
import app.arguments.ArgumentsBuilder;
import app.model2.PhysicalRewardsItem;

public class RenlaRelPresenter extends BasePresenter<RenlaRelView> implements RenlaRelActions {

    /**
     * Set only by onStart when the argument list is non-empty; stays null otherwise.
     */
    private PhysicalRewardsItem benefit;
    private AnalyticsTracker analytics;

    @Inject
    public RenlaRelPresenter(AnalyticsTracker analytics) {
        this.analytics = analytics;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onStart() {
        try {
            // A missing view or missing arguments throws here, and the catch below swallows it.
            ArrayList<PhysicalRewardsItem> benefits = view.getNavigationEvents().getParcelableList("PHYSICAL_REWARDS123");
            // A fixed title is shown first so the screen has one when the list is empty; a
            // reward's name replaces it below.
            view.showTitle(getNavigator().getString(R.string.renlarel_hardcode_benefit_name));
            if (benefits != null && benefits.size() > 0) {
                benefit = benefits.get(0);
                // Only the first reward is shown, and this label receives its address converted to
                // title case.
                view.showBenefitName(TextFormatter.toTitleCase(benefits.get(0).getAddress()));
                view.showTitle(TextFormatter.toTitleCase(benefit.getName()));
                view.showBenefitCode(benefit.getProductCode());
                view.showBenefitInfo(getNavigator().getFormattedString(R.string.benefit_self_red_info_lbl, benefit.getSupplier(), benefit.getDate()));
            }
        } catch (Exception e) {
            // Any failure is only logged, so onStart ends early and benefit may remain null.
            LogUtils2.logInfo(e.getMessage(), new Object[]{e});
        }
    }

    @Override
    public void receiveVoucher() {
        // Without a stored reward no event is tracked; otherwise it sends the product code as
        // voucher_id.
        if (benefit != null) {
            analytics.trackEvent("voucher_product_receive_button", new ArgumentsBuilder()
                    .putString("voucher_id", benefit.getProductCode())
                    .putString("origin_screen", "voucher_screen"));
        }
    }
}
