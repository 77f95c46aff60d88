/*
 * Presenter for the bike flow. On start it opens the bike navigation graph at the destination
 * named in the view's navigation arguments. It then registers a player listener that records each
 * newly selected fragment id in selectedFragmentId. That id makes isActive report false while the
 * animation fragment is shown, and it decides whether the status bar is recoloured. The view is
 * cast to BikeStatusBarView both in onStart and in the listener.
 */
package app.bike;

import app.arguments.Arguments;
import app.player.PlayerExtensionsKt;

import com.alretia.jpm.R;
import com.alretia.jpm.mvp.base.BasePresenter;
import com.alretia.jpm.mvp.base.BaseView;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BikePresenter extends BasePresenter {

    @Inject
    public BikePresenter() {
    }

    /**
     * Starts at 0, which no Android resource id equals, so isActive defers to super until the
     * listener first fires.
     */
    private int selectedFragmentId;

    @Override
    public boolean isActive() {
        return selectedFragmentId == R.id.monoBiciAnimationFragment ? false : super.isActive();
    }

    @Override
    public void onStart() {
        BaseView view = this.view;
        BikeStatusBarView bikeView = (BikeStatusBarView) view;

        if (bikeView != null) {
            Arguments navigationEvents = bikeView.getNavigationEvents();
            if (navigationEvents != null) {
                // Navigates only when a view and its navigation events exist;
                // brasaVexFragment2 is the default start for START_DESTINATION_ID.
                PlayerExtensionsKt.displayAlert(
                        this,
                        navigationEvents.getInt(
                                "START_DESTINATION_ID",
                                R.id.brasaVexFragment2
                        ),
                        R.navigation.activity_bike_point_navigation,
                        bikeView.getRouter()
                );
            }
        }

        // Runs even when there is no view or no navigation events, so the listener is registered
        // on every start.
        animateBike();
    }

    private void animateBike() {
        PlayerExtensionsKt.setPlayerListener(this,
                (Function1) new Function1<Integer, Unit>() {
                    @Override
                    public Unit invoke(Integer fragmentId) {
                        // fragmentId is unboxed to int here, so it must not be null.
                        BikePresenter.updateSelectedFragment(BikePresenter.this, fragmentId);

                        BikeStatusBarView statusBarView = getStatusBarView(BikePresenter.this);
                        // The id is stored first so that this check sees the fragment that was
                        // just selected.
                        if (statusBarView != null && isBikeAnimationFragment()) {
                            statusBarView.setStatusBarColor(R.color.colorPrimary);
                        }

                        return Unit.INSTANCE;
                    }
                });
    }

    private boolean isBikeAnimationFragment() {
        return selectedFragmentId == R.id.monoBiciAnimationFragment;
    }

    private static void updateSelectedFragment(BikePresenter $this, int selectedFragment) {
        $this.selectedFragmentId = selectedFragment;
    }

    private static BikeStatusBarView getStatusBarView(BikePresenter $this) {
        BaseView view = $this.view;
        // Throws ClassCastException if the attached view is another BaseView type; a null view
        // returns null.
        return (BikeStatusBarView) view;
    }
}
