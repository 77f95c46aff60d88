package app.benefits.filter;

import app.ui.adapter.SkeletonConfig;

import com.alretia.data.model.benefits.BenefitCategory;
import com.alretia.jpm.mvp.base.BaseView;
import com.alretia.jpm.view.widgets.FilterTextView;

import java.util.List;

/**
 * This is the view contract for the benefits filter. The presenter pushes the title, categories,
 * range and button states through these calls.
 */
public interface BenefitsFilterView extends BaseView {
    void setTitle(String title);

    void showCategories(List<BenefitCategory> benefitCategoryList);

    void setFilterActive(boolean b);

    void setFilterListener(FilterTextView.FilterChangeListener listener);

    void setApplyEnabled(boolean b);

    void setDateListener(SkeletonConfig config);

    void showQuery(String query);

    /**
     * isExpanded and hasSelection are the only calls that read state back from the view.
     */
    boolean isExpanded();

    void setClearVisible(boolean b);

    void setLoadingState(boolean b);

    boolean hasSelection();

    void setResetEnabled(boolean b);

    void setCollapsed(boolean b);

    void setOpen(boolean b);

    void showRange(float f, float max, List<Float> items);

    void showError(String message);

    void showCategory(BenefitCategory benefitCategory);

    void showBadge(boolean b, int i);
}
