package com.alretia.data.repository.stations;

import com.alretia.data.model.briberex.domain.UnLockChargerDataDM;

import gx.r_2;

public interface StationsService {

    /**
     * Stations are looked up by int id here and by String code in the ByCode methods.
     */
    r_2 getStationDetail(int stationId);

    r_2 getStationServices();

    r_2 getStationServicesByCode(String code);

    r_2 getStations(int userLatitude);

    r_2 getElectricChargersStation(int stationId);

    r_2 getEChargersConnectorsStation();

    r_2 getStationByCode(String code);

    r_2 unlockCharger(UnLockChargerDataDM unLockChargerData);
}
