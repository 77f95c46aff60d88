package app.stations;

import com.alretia.data.model.briberex.Coordinates;

import java.util.List;

public interface StationsFilter {
    io.reactivex.Single loadNearbyStations(List list, Coordinates coordinates);

    io.reactivex.Single loadStationsWithRoute(List list, List list2, Coordinates coordinates);

    /**
     * Synchronous, unlike the two loaders, which return a io.reactivex.Single.
     */
    List filterStations(List list, String query);
}
