/*
 * View contract for bike station screens: a title, the loading state, a raw station list, one
 * station's details with bike and dock counts and capacity, and map data from a SkeletonConfig.
 */
package app.bike;

import app.ui.adapter.SkeletonConfig;

import com.alretia.jpm.mvp.base.BaseView;

import java.util.List;

public interface BikeView extends BaseView {

    void showTitle(String title);
    void setLoading(boolean show);
    void showStations(List stations);
    
    void showBikeDetails(
            int availableBikes,
            String station,
            int availableBikesCount,
            String address,
            int availableDocksCount,
            int capacity);

    void showMapData(SkeletonConfig config);
}
