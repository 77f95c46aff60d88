package app.rennedor;

import app.player.PlayerExtensionsKt;

import com.alretia.jpm.R;
import com.alretia.jpm.mvp.base.BasePresenter;
import com.alretia.jpm.mvp.base.BaseView;

import javax.inject.Inject;

public final class RenneDorPresenter extends BasePresenter implements RenneDorContract {
  @Override
  public void onStart() {
    // The cast throws if the attached view is not a RenneDorNavView; the alert is shown only when
    // the view and its navigation events are present.
    BaseView navigationView = (RenneDorNavView)this.view;
    if (navigationView != null && navigationView.getNavigationEvents() != null) {
      PlayerExtensionsKt.displayAlert(this, R.id.renneDor, R.navigation.activity_rennedor_navigation, ((RenneDorNavView)this.view).getRouter());
    }

  }

  @Inject
  public RenneDorPresenter() {
  }
}
