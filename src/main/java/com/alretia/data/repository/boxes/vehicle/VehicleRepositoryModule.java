/*
 * Returns a new BoxesVehicleRepositoryImpl on each call, built with its no-argument constructor.
 */
package com.alretia.data.repository.boxes.vehicle;

import dagger.internal.Factory;

public abstract class VehicleRepositoryModule implements Factory {

    public static BoxesVehicleRepositoryImpl newRepository(){
        return new BoxesVehicleRepositoryImpl();
    }
}
