package app.cynovo;

import app.arguments.Arguments;
import app.player.PlayerExtensionsKt;

import com.alretia.jpm.R;
import com.alretia.jpm.mvp.base.BasePresenter;
import com.alretia.jpm.mvp.base.BaseView;

import javax.inject.Inject;

public final class CynoVoPresenter extends BasePresenter implements CynoVoContract {

    @Inject
    public CynoVoPresenter() {
    }

    /**
     * Navigates only when a view with navigation events is attached; cynoVoFragment is the
     * default start for START_DESTINATION_ID.
     */
    @Override
    public void onStart() {
        BaseView view = this.view;
        // Throws ClassCastException if the attached view is not a CynoVoView; null passes
        // through.
        CynoVoView storeBoxView = (CynoVoView) view;

        if (storeBoxView != null) {
            Arguments navigationEvents = storeBoxView.getNavigationEvents();
            if (navigationEvents != null) {
                // navigate to store boxes
                PlayerExtensionsKt.displayAlert(
                        this,
                        navigationEvents.getInt(
                                "START_DESTINATION_ID",
                                R.id.cynoVoFragment
                        ),
                        R.navigation.activity_store_boxes_navigation,
                        storeBoxView.getRouter());
            }
        }
    }
}
