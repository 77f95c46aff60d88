/*
 * Drives the charging-station screen. On start it hands the start destination, the navigation
 * graph and the view's router to displayAlert, then registers a listener that recolors the status
 * bar. When the view is detached, both steps tolerate it: navigation is skipped and listener
 * events do nothing.
 */
package app.chargingstation;

import app.arguments.Arguments;
import app.player.PlayerExtensionsKt;

import com.alretia.jpm.R;
import com.alretia.jpm.mvp.base.BasePresenter;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChargingStationPresenter extends BasePresenter<StatusBarView> {
    @Inject
    public ChargingStationPresenter() {

    }

    @Override
    public void onStart() {
        // view is read once into a local so the null check and later calls see the same reference.
        StatusBarView statusBarView = view;
        if (statusBarView != null) {
            Arguments arguments = statusBarView.getNavigationEvents();
            if (arguments != null) {
                // If START_DESTINATION_ID is missing from the arguments, the screen starts at
                // brasaVexFragment.
                PlayerExtensionsKt.displayAlert(this, arguments.getInt("START_DESTINATION_ID", R.id.brasaVexFragment),
                        R.navigation.activity_charging_station_navigation, view.getRouter());
            }
        }

        // Runs even when there is no view or no arguments, so the listener is always registered on
        // start.
        updateStatusBarColor();
    }

    private void updateStatusBarColor() {
        PlayerExtensionsKt.setPlayerListener(this, event -> {
            StatusBarView statusBarView = view;
            if (statusBarView != null) {
                // Events arrive as a boxed Number holding a destination id. The five listed ids
                // set colorPrimaryDark, and any other id leaves the current color unchanged.
                switch (((Number) event).intValue()){
                    case R.id.chargerHistoryFragment:
                    case R.id.unLockChargerFragment:
                    case R.id.stopElectricChargeFragment:
                    case R.id.externalQrFragment:
                    case R.id.genericNewModalFragment:
                        statusBarView.setStatusBarColor(R.color.colorPrimaryDark);
                        break;
                }
            }
            return Unit.INSTANCE;
        });
    }
}
