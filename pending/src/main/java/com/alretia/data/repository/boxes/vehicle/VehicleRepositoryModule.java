package com.alretia.data.repository.boxes.vehicle;

import bx.c_2;

public abstract class VehicleRepositoryModule implements c_2 {

    /**
     * Every call builds a new instance; nothing is shared between callers.
     */
    public static BoxesVehicleRepositoryImpl newRepository(){
        return new BoxesVehicleRepositoryImpl();
    }
}
