package com.alretia.data.repository.lordazo;

import io.reactivex.Single;

/**
 * Every method returns raw Single, so no element type is checked.
 */
public interface LordaZoService {

    Single getStations();

    Single getStationById(String id);

    Single getStationsByRoute(String origin, String destination);

    Single getStationsByArea(String area, String subarea);

    Single getStationDetail(String stationId);

    Single getStationsNearby(String location, int range);
}
