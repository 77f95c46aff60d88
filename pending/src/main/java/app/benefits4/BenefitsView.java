package app.benefits4;

import com.alretia.data.model.benefits.BenefitCategory;
import com.alretia.jpm.mvp.base.BaseView;

import java.util.List;

import app.ui.adapter.SkeletonConfig;
import benefits3.BenefitsItem;

/**
 * Display contract for the benefits screen; lists are passed raw, so element types are not checked
 * at this level.
 */
public interface BenefitsView extends BaseView {
    void showBenefit(BenefitsItem benefitsItem);

    void showSkeleton(SkeletonConfig skeletonConfig);

    void showMessage(String message);

    void setElevationEnabled(boolean enabled);

    void setLoadingVisible(boolean visible);

    void setRolVisible(boolean visible);

    void showSubtitle(String subtitle);

    void showBenefits(List benefits);

    void showFilters(List filters);

    void hideLoading();

    void showError();

    void showContent();

    void setRefreshing(boolean isRefreshing);

    void setSwitchChecked(boolean isChecked);

    void showCategories(List categories);

    void showCategory(BenefitCategory benefitCategory);

    void showDescription(String description);

    void showEmpty();

    void showName(String name);

    /**
     * position is an int index into the shown content; no range check happens here.
     */
    void showPosition(int position);

    void showTitle(String title);
}
