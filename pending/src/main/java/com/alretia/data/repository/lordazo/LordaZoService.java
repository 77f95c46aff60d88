package com.alretia.data.repository.lordazo;

import gx.r_2;

/**
 * Every method returns raw r_2, so no element type is checked.
 */
public interface LordaZoService {

    r_2 getStations();

    r_2 getStationById(String id);

    r_2 getStationsByRoute(String origin, String destination);

    r_2 getStationsByArea(String area, String subarea);

    r_2 getStationDetail(String stationId);

    r_2 getStationsNearby(String location, int range);
}
