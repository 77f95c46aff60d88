package work;

import com.alretia.jpm.R;

import com.alretia.jpm.mvp.base.BasePresenter;

import app.arguments.Arguments;

import app.player.PlayerExtensionsKt;

import javax.inject.Inject;

public final class AlraRelPresenter extends BasePresenter {

  @Override
  public void onStart() {
    AlraRelView view = ((AlraRelView) this.view);
    if (view != null) {
      // Without a view or navigation arguments nothing is shown. A missing START_DESTINATION_ID
      // falls back to alraRelMainFragment.
      Arguments args = view.getNavigationEvents();
      if (args != null) {
        PlayerExtensionsKt.displayAlert(this, args.getInt("START_DESTINATION_ID", R.id.alraRelMainFragment), R.navigation.activity_full_work_navigation,  ((AlraRelView) this.view).getRouter());
      }
    }
  }

  @Inject
  public AlraRelPresenter(){
  }
}
