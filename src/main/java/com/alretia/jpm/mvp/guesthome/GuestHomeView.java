package com.alretia.jpm.mvp.guesthome;

import app.promotions2.PromotionOnListViewModel;
import app.ui.adapter.SkeletonConfig;
import com.alretia.data.model.benefits.BenefitCategory;
import com.alretia.jpm.mvp.base.BaseView;

import java.util.ArrayList;

/**
 * The view of the guest home (GuestHomeFragment): the benefit-category strip and the promos list.
 */
public interface GuestHomeView extends BaseView {

    void setBenefitsAdapter(SkeletonConfig config);

    void setupPromos(SkeletonConfig config);

    void setLoading(boolean isLoading);

    void showPromos(ArrayList<PromotionOnListViewModel> promos);

    void showBenefits(ArrayList<BenefitCategory> benefits);

    void setBenefitsExpanded(boolean expanded);
}
