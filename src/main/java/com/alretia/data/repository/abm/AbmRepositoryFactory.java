/*
 * Static factory that builds a new AbmVehicleRepositoryImpl on every call and caches nothing.
 */
package com.alretia.data.repository.abm;

import dagger.internal.Factory;

public abstract class AbmRepositoryFactory implements Factory {

    public static AbmVehicleRepositoryImpl createAbmRepository() {
        return new AbmVehicleRepositoryImpl();
    }
}
