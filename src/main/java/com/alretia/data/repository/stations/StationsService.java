/*
 * Declares station reads and charger unlocking as RxJava Single results. Only getStationServices
 * and getStations are typed as lists; the rest are untyped.
 */
package com.alretia.data.repository.stations;

import com.alretia.data.model.briberex.domain.UnLockChargerDataDM;

import io.reactivex.Single;

public interface StationsService {

    Single getStationDetail(int stationId);

    Single<java.util.List<com.alretia.data.model.briberex.Attributes>> getStationServices();

    Single getStationServicesByCode(String code);

    /**
     * The only parameter is an int named userLatitude, and no longitude is passed.
     */
    Single<java.util.List<com.alretia.data.model.briberex.Stations>> getStations(int userLatitude);

    Single getElectricChargersStation(int stationId);

    Single getEChargersConnectorsStation();

    Single getStationByCode(String code);

    Single unlockCharger(UnLockChargerDataDM unLockChargerData);
}
