/*
 * Contract a presenter uses to drive the benefits filter screen. Most calls push a title,
 * categories, query text, a numeric range, a badge or flag states into the view, while isExpanded
 * and hasSelection are the only calls that read state back. The presenter can also give the view a
 * filter-change listener and a SkeletonConfig.
 */
package app.benefits.filter;

import app.ui.adapter.SkeletonConfig;

import com.alretia.data.model.benefits.BenefitCategory;
import com.alretia.jpm.mvp.base.BaseView;
import com.alretia.jpm.view.widgets.FilterTextView;

import java.util.List;

public interface BenefitsFilterView extends BaseView {
    void setTitle(String title);

    void showCategories(List<BenefitCategory> benefitCategoryList);

    void setFilterActive(boolean show);

    void setFilterListener(FilterTextView.FilterChangeListener listener);

    void setApplyEnabled(boolean active);

    void setDateListener(SkeletonConfig config);

    void showQuery(String query);

    boolean isExpanded();

    void setClearVisible(boolean active);

    void setLoadingState(boolean active);

    boolean hasSelection();

    void setResetEnabled(boolean enabled);

    void setCollapsed(boolean active);

    void setOpen(boolean alternative);

    /**
     * Passes the lower and upper bounds together with the list of values to show.
     */
    void showRange(float min, float max, List<Float> items);

    void showError(String message);

    void showCategory(BenefitCategory benefitCategory);

    void showBadge(boolean enabled, int color);
}
