/*
 * Lifecycle-aware view that shows a station count and a raw station list.
 */
package app.stations;

import com.alretia.jpm.mvp.base.LifecycleListener;

import java.util.ArrayList;

public interface StationListView extends LifecycleListener {
    void showStationCount(int count);

    void showStationList(ArrayList stations);
}
