package com.alretia.data.repository.boxes.vehicle;

import com.alretia.data.model.abm.domain.AbmDetailUpdateRq;
import com.alretia.data.model.abm.domain.AbmNewVehicleRq;

import gx.b_2;
import gx.r_2;

/**
 * deleteVehiclePicture returns b_2 while every other method returns r_2. The two picture calls
 * share one request type.
 */
public interface VehicleService {

    r_2 getBrands();

    r_2 getModels(String vehicleId);

    r_2 getVehicleDetail(String vehicleId);

    r_2 postNewVehicle(AbmNewVehicleRq abmNewVehicleRq);

    r_2 deleteVehicle(String vehicleId);

    r_2 getVehicleById(String vehicleId);

    r_2 updateVehiclePicture(AbmDetailUpdateRq update);

    b_2 deleteVehiclePicture(AbmDetailUpdateRq update);
}
