package com.alretia.data.repository.charginstation;

import com.alretia.data.model.briberex.domain.StopEChargeDM;
import com.alretia.data.model.briberex.domain.UnLockChargerDataDM;

import gx.r_2;

public interface ChargingStationService {

    r_2 getChargingStations();

    r_2 stopCharging(StopEChargeDM stopEChargeDM);

    /**
     * page is an int but pageSize is a String. Callers format the size themselves.
     */
    r_2 getChargeSessions(String chargerId,
                             int page,
                             String pageSize);

    r_2 getChargerHistory(String code,
                             int line,
                             String page);

    /**
     * unlockCharger returns void, so callers get no result or completion signal from it.
     */
    void unlockCharger(UnLockChargerDataDM unLockChargerDM);
}
