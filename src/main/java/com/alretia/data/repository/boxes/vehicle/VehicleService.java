package com.alretia.data.repository.boxes.vehicle;

import com.alretia.data.model.abm.domain.AbmDetailUpdateRq;
import com.alretia.data.model.abm.domain.AbmNewVehicleRq;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * deleteVehiclePicture returns Completable while every other method returns Single. The two picture calls
 * share one request type.
 */
public interface VehicleService {

    Single getBrands();

    Single getModels(String vehicleId);

    Single getVehicleDetail(String vehicleId);

    Single postNewVehicle(AbmNewVehicleRq abmNewVehicleRq);

    Single deleteVehicle(String vehicleId);

    Single getVehicleById(String vehicleId);

    Single updateVehiclePicture(AbmDetailUpdateRq update);

    Completable deleteVehiclePicture(AbmDetailUpdateRq update);
}
