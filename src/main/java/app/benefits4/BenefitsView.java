/*
 * Lists the UI operations a presenter can invoke on the benefits screen: loading, refresh, dialog
 * and button toggles, list rendering for categories, filters and benefits, and text setters for
 * titles, names and descriptions. It extends BaseView, so implementations must also satisfy that
 * base contract.
 */
package app.benefits4;

import com.alretia.data.model.benefits.BenefitCategory;
import com.alretia.jpm.mvp.base.BaseView;

import java.util.List;

import app.ui.adapter.SkeletonConfig;
import benefits3.BenefitsItem;

/**
 * Display contract for the benefits screen.
 */
public interface BenefitsView extends BaseView {
    void showDetail(BenefitsItem benefitsItem);

    void showAction(SkeletonConfig skeletonConfig);

    void showCode(String message);

    void setButtonEnabled(boolean enabled);

    void setLoadingVisible(boolean visible);

    void setDialogVisible(boolean visible);

    void showSubtitle(String subtitle);

    /**
     * Benefits arrive as BenefitCategory objects, while filters and categories below arrive as
     * BenefitsItem lists.
     */
    void showBenefits(List<BenefitCategory> benefits);

    void showFilters(List<BenefitsItem> filters);

    /**
     * Separate from setLoadingVisible(false); the interface does not tie the two together, so
     * callers choose which one to use.
     */
    void hideLoading();

    void showError();

    void clearSelection();

    void setRefreshing(boolean isRefreshing);

    void setSwitchChecked(boolean isChecked);

    void showCategories(List<BenefitsItem> categories);

    void showCategory(BenefitCategory benefitCategory);

    void showDescription(String description);

    void showEmpty();

    void showName(String name);

    void showPosition(int position);

    void showTitle(String title);
}
