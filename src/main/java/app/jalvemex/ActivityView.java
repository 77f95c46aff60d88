/*
 * View contract a presenter drives: a loading indicator, enabled and visible state, the vehicle
 * list with its action listener, a count, skeleton settings, and per-index update and removal plus
 * clearing of results.
 */
package app.jalvemex;

import app.adapter2.VehicleListAdapter;

import app.ui.adapter.SkeletonConfig;

import com.alretia.jpm.mvp.base.BaseView;

import java.util.List;

public interface ActivityView extends BaseView {

    void showLoading();

    void hideLoading();

    void setEnabledState(boolean state);

    void setVisibleState(boolean state);

    void showVehicles(List result, VehicleListAdapter.VehicleActionListener listener);

    void showCount(int count);

    void setSkeletonConfig(SkeletonConfig skeletonConfig);

    void updateItem(int index, boolean faving);

    void removeItem(int index);

    void clearResults();
}
