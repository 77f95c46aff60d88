package com.alretia.data.repository.abm;

import com.alretia.data.model.abm.domain.AbmDetailUpdateRq;

import gx.b_2;
import gx.r_2;

public interface AbmRepository {

    r_2 getVehicles();

    r_2 getAbmDetail();

    /**
     * The delete takes the detail request as its only argument; the two reads take none.
     */
    b_2 deleteVehicle(AbmDetailUpdateRq request);
}
