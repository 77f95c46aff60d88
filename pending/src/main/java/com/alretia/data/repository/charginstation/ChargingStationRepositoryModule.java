package com.alretia.data.repository.charginstation;

import app.environment.CacheStore;

import bx.c_2;

public abstract class ChargingStationRepositoryModule implements c_2 {

    /**
     * Each call builds a new repository around the given CacheStore.
     */
    public static ChargingStationRepositoryImpl newRepository(CacheStore cacheStore) {
        return new ChargingStationRepositoryImpl(cacheStore);
    }
}
