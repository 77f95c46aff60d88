/*
 * Declares charging station calls: listing stations, stopping a charge, paged session and history
 * queries, and unlocking a charger.
 */
package com.alretia.data.repository.charginstation;

import com.alretia.data.model.briberex.domain.StopEChargeDM;
import com.alretia.data.model.briberex.domain.UnLockChargerDataDM;

import io.reactivex.Single;

public interface ChargingStationService {

    Single getChargingStations();

    Single stopCharging(StopEChargeDM stopEChargeDM);

    /**
     * The page number is an int while the page size is passed as a String.
     */
    Single getChargeSessions(String chargerId,
                             int page,
                             String pageSize);

    Single getChargerHistory(String code,
                             int line,
                             String page);

    void unlockCharger(UnLockChargerDataDM unLockChargerDM);
}
