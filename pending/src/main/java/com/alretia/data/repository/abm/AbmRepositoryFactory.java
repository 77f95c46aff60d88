package com.alretia.data.repository.abm;

import bx.c_2;

public abstract class AbmRepositoryFactory implements c_2 {

    /**
     * Builds a new AbmVehicleRepositoryImpl on every call; nothing is cached between calls.
     */
    public static AbmVehicleRepositoryImpl createAbmRepository() {
        return new AbmVehicleRepositoryImpl();
    }
}
