/*
 * Static setters that fill the shared fields of a BaseRepository after it is constructed: the
 * session config store, the serializer and the Retrofit instance. Factories call them on each new
 * repository, so these fields stay unset until then.
 */
package com.alretia.data.repository.base;

import app.environment.SessionConfigStore;

import com.alretia.data.cache.serializer.Serializer;

import dagger.MembersInjector;

import retrofit2.Retrofit;

public abstract class BaseRepositoryMembersInjector implements MembersInjector<BaseRepository> {
    public static void injectDataSource(BaseRepository baseRepository, SessionConfigStore sessionConfigStore) {
        baseRepository.environmentManager = sessionConfigStore;
    }

    public static void injectSerializer(BaseRepository baseRepository, Serializer serializer) {
        baseRepository.serializer = serializer;
    }

    public static void injectRetrofit(BaseRepository baseRepository, Retrofit retrofit) {
        baseRepository.wafRetrofit = retrofit;
    }
}
