package com.alretia.data.repository.stations;

import android.content.Context;

import bx.c_2;

import app.environment.CacheStore;

public abstract class StationsModule implements c_2 {
    /**
     * Each call builds a new repository from the given context and cacheStore.
     */
    public static StationRepositoryImpl provideStationsRepository(Context context,
        CacheStore cacheStore) {
        return new StationRepositoryImpl(context, cacheStore);
    }
}
