package app.milato;

import com.alretia.jpm.R;
import com.alretia.jpm.mvp.base.BaseView;
import com.alretia.jpm.mvp.base.BasePresenter;

import app.arguments.Arguments;
import app.player.PlayerExtensionsKt;

import javax.inject.Inject;

/**
 * America Cup presenter.
 */
public final class MilaToPresenter extends BasePresenter {

    /**
     * Injects dependencies.
     *
     */
    @Inject
    public MilaToPresenter() {

    }

    /**
     * Handles start; sets up navigation with the requested start destination.
     */
    @Override
    public void onStart() {

        // Casting a null view to MilaToView succeeds, and the check below then skips it.
        BaseView currentView = (MilaToView) view;
        if(currentView != null){
            Arguments arguments = currentView.getNavigationEvents();
            if(arguments != null){
                // Nothing is shown without navigation arguments. START_DESTINATION_ID falls back
                // to milaToHomeFragment when no value is supplied.
                PlayerExtensionsKt.displayAlert(
                        this,
                        arguments.getInt("START_DESTINATION_ID", R.id.milaToHomeFragment),
                        R.navigation.activity_america_cup_navigation,
                        ((MilaToView) view).getRouter());
            }
        }

    }

}
