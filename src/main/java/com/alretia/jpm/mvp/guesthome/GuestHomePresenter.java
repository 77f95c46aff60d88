package com.alretia.jpm.mvp.guesthome;

import app.arguments.ArgumentsBuilder;
import app.promotions2.PromotionOnListViewModel;
import com.alretia.jpm.R;
import com.alretia.jpm.mvp.base.BasePresenter;

import javax.inject.Inject;

/**
 * The presenter GuestHomeFragment is built on: its login and map buttons, a tapped benefit
 * category and a tapped promo.
 */
public final class GuestHomePresenter extends BasePresenter<GuestHomeView> {

    @Inject
    public GuestHomePresenter() {
    }

    public void onLoginClicked() {
        getHelper().openAppLauncherAtDestination(R.id.loginFragment);
    }

    public void onMapClicked() {
        getHelper().openMainShowClosestStation();
    }

    public void onBenefitCategoryClicked(int position) {
        getHelper().openBenefitsList(new ArgumentsBuilder());
    }

    /**
     * Opens the promo's benefit by its id, as the promotions list does (PromotionsPresenter).
     */
    public void onPromoClicked(PromotionOnListViewModel promo) {
        getHelper().openFullStoreBenefit(promo.getId());
    }
}
