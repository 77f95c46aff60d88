/*
 * Dagger factory for the unscoped OkHttpClient. get() fetches an ApiInterceptor and a DeviceUtils
 * from its providers and passes them to NetworkModule2.provideOkHttpClient, failing with
 * NullPointerException on a null result. Each get() builds and configures a new client. It also
 * calls setDeviceInfo, setAppName and setAppVersion again on the interceptor it receives.
 */
package com.alretia.jpm.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import app.network.ApiInterceptor;
import app.device.DeviceUtils;

public final class OkHttpClientFactory implements Factory {
    private final Provider apiInterceptorProvider;

    private final Provider deviceUtilsProvider;

    public OkHttpClientFactory(Provider provider, Provider provider2) {
        this.apiInterceptorProvider = provider;
        this.deviceUtilsProvider = provider2;
    }

    public static OkHttpClientFactory create(Provider provider, Provider provider2) {
        return new OkHttpClientFactory(provider, provider2);
    }

    public static OkHttpClient proxyProvideOkHttpClient(ApiInterceptor apiInterceptor, DeviceUtils deviceUtils) {
        return Preconditions.checkNotNull(NetworkModule2.provideOkHttpClient(apiInterceptor, deviceUtils), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public OkHttpClient get() {
        return proxyProvideOkHttpClient((ApiInterceptor) this.apiInterceptorProvider.get(), (DeviceUtils) this.deviceUtilsProvider.get());
    }
}
