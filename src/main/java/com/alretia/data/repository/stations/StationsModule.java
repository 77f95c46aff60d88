/*
 * Static provider that builds a new StationRepositoryImpl from the given Context and CacheStore on
 * every call, without scope.
 */
package com.alretia.data.repository.stations;

import android.content.Context;

import dagger.internal.Factory;

import app.environment.CacheStore;

public abstract class StationsModule implements Factory {
    public static StationRepositoryImpl provideStationsRepository(Context context,
        CacheStore cacheStore) {
        return new StationRepositoryImpl(context, cacheStore);
    }
}
