/*
 * Starts the discounts navigation flow in onStart, and lets an attached Flaggable decide whether
 * the presenter counts as active.
 */
package discounts;

import app.arguments.Arguments;
import app.player.PlayerExtensionsKt;

import com.alretia.jpm.R;
import com.alretia.jpm.mvp.base.BasePresenter;

import flags.Flaggable;

import javax.inject.Inject;

public final class MyDiscountsPresenter extends BasePresenter implements DiscountsContract, ListenerBinder {
    private Flaggable listener;

    @Override
    public void setListener(Flaggable listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        Arguments arguments;
        DiscountsView currentView
                = (DiscountsView)view;
        if (currentView != null) {
            arguments
                    = currentView.getNavigationEvents();
            if (arguments != null) {
                // START_DESTINATION_ID picks the first screen of activity_my_discounts_navigation
                // and falls back to myDiscountsFragment when the key is absent; the view's router
                // is passed along.
                PlayerExtensionsKt.displayAlert(this,
                        arguments.getInt("START_DESTINATION_ID", R.id.myDiscountsFragment),
                        R.navigation.activity_my_discounts_navigation,
                        ((DiscountsView) view).getRouter());
            }
        }
    }

    @Override
    public boolean isActive() {
        // With no listener set, the base class answer is used, and calling setListener(null)
        // restores that behaviour.
        return listener != null ? listener.isActive() : super.isActive();
    }

    @Inject
    public MyDiscountsPresenter() {
    }
}
