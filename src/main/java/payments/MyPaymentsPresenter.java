/*
 * On start, reads the view's navigation arguments and passes displayAlert the start destination,
 * the payments navigation graph and the view's router.
 */
package payments;

import com.alretia.jpm.R;

import com.alretia.jpm.mvp.base.BasePresenter;

import app.arguments.Arguments;

import app.player.PlayerExtensionsKt;

import javax.inject.Inject;

public final class MyPaymentsPresenter extends BasePresenter {

  @Override
  public void onStart() {
    MyPaymentsView view = ((MyPaymentsView) this.view);
    if (view != null) {
      Arguments args = view.getNavigationEvents();
      if (args != null) {
        // A missing START_DESTINATION_ID falls back to ordersListFragment, and a null view or null
        // arguments skip the call entirely.
        PlayerExtensionsKt.displayAlert(this, args.getInt("START_DESTINATION_ID", R.id.ordersListFragment),
                                        R.navigation.activity_my_payments_navigation,  ((MyPaymentsView) this.view).getRouter());
      }
    }
  }

  @Inject
  public MyPaymentsPresenter(){
  }
}
