/*
 * Builds a new ChargingStationRepositoryImpl around the given CacheStore, so each call gives a
 * separate instance that shares the store.
 */
package com.alretia.data.repository.charginstation;

import app.environment.CacheStore;

import dagger.internal.Factory;

public abstract class ChargingStationRepositoryModule implements Factory {

    public static ChargingStationRepositoryImpl newRepository(CacheStore cacheStore) {
        return new ChargingStationRepositoryImpl(cacheStore);
    }
}
