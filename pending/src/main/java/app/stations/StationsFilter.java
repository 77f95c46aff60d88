package app.stations;

import com.alretia.data.model.briberex.Coordinates;

import java.util.List;

public interface StationsFilter {
    gx.r_2 loadNearbyStations(List list, Coordinates coordinates);

    gx.r_2 loadStationsWithRoute(List list, List list2, Coordinates coordinates);

    /**
     * Synchronous, unlike the two loaders, which return a gx.r_2.
     */
    List filterStations(List list, String query);
}
