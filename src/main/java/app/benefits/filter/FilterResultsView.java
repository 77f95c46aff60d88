/*
 * Callback contract that combines lifecycle events, category clicks from the adapter, and range
 * changes flagged as made by the user or not.
 */
package app.benefits.filter;

import app.adapter2.BenefitCategoryAdapter;

import com.alretia.jpm.mvp.base.LifecycleListener;

import java.util.List;

public interface FilterResultsView extends LifecycleListener, BenefitCategoryAdapter.CategoryClickListener {
    void onRangeChanged(boolean fromUser, List<Float> values);
}
