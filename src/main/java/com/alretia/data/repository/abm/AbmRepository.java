/*
 * Vehicle list, detail and delete operations. The reads return raw Single, while deletion
 * completes or fails without a value.
 */
package com.alretia.data.repository.abm;

import com.alretia.data.model.abm.domain.AbmDetailUpdateRq;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface AbmRepository {

    Single getVehicles();

    Single getAbmDetail();

    Completable deleteVehicle(AbmDetailUpdateRq request);
}
