/*
 * Contract for station queries: one Single loader takes stations and coordinates, a second also
 * takes service info, and a text query filter works on a station list.
 */
package app.stations;

import com.alretia.data.model.briberex.Coordinates;
import com.alretia.data.model.briberex.Stations;

import java.util.List;

public interface StationsFilter {
    io.reactivex.Single<Stations> loadNearbyStations(List<Stations> stations, Coordinates coordinates);

    io.reactivex.Single<List<Stations>> loadStationsWithRoute(List<Stations> stations, List<stationcard.ServiceInfo> services, Coordinates coordinates);

    /**
     * Synchronous, unlike the two loaders, which return a io.reactivex.Single.
     */
    List<Stations> filterStations(List<Stations> stations, String query);
}
