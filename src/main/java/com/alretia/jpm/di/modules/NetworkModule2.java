/*
 * Dagger module that builds the network stack. provideOkHttpClient configures an OkHttpClient with
 * timeouts, app headers set on ApiInterceptor and, in debug builds, body logging. Three @Named
 * singleton Retrofit instances share the same converter and call-adapter setup over that client,
 * but each takes a different base URL from SessionConfigStore. The client provider is unscoped, so
 * each request for OkHttpClient builds a new client. Each singleton Retrofit keeps the client it
 * received when first built.
 */
package com.alretia.jpm.di.modules;

import com.alretia.data.cache.serializer.Serializer;

import app.environment.SessionConfigStore;
import app.network.ApiInterceptor;
import app.device.DeviceUtils;
import config.AppConfig;
import com.alretia.jpm.utils.LogUtils2;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

@Module
public class NetworkModule2 {

    @Provides
    @Named("WAF")
    @Singleton
    static Retrofit provideWafRetrofit(OkHttpClient client, Serializer gson, SessionConfigStore sessionConfigStore) {
        // Converters are tried in order, so ScalarsConverterFactory handles String and primitive
        // bodies before the Serializer's converter takes the rest. Here the base URL comes from
        // getToken, while the other two instances use decryptValue. Retrofit rejects a base URL
        // whose path does not end in a slash.
        Retrofit.Builder builder =
            new Retrofit.Builder().addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(gson.getConverterFactory())
                .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create()).baseUrl(sessionConfigStore.getToken()).client(client);

        return builder.build();
    }

    @Provides
    @Named("FWSpaceAccess")
    @Singleton
    static Retrofit provideFwSpaceAccessRetrofit(OkHttpClient client, Serializer gson, SessionConfigStore sessionConfigStore) {
        // Only the base URL source differs from the WAF instance. A null from decryptValue makes
        // baseUrl throw NullPointerException while the graph builds this Retrofit.
        Retrofit.Builder builder =
            new Retrofit.Builder().addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(gson.getConverterFactory())
                .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create()).baseUrl(sessionConfigStore.decryptValue("BASE_URL_FWSPACEACCESS")).client(client);

        return builder.build();
    }

    @Provides
    @Named("CYBERSOURCE")
    @Singleton
    static Retrofit provideCyberSourceRetrofit(OkHttpClient client, Serializer gson, SessionConfigStore sessionConfigStore) {
        Retrofit.Builder builder =
            new Retrofit.Builder().addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(gson.getConverterFactory())
                .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create()).baseUrl(sessionConfigStore.decryptValue("BASE_URL_CYBERSOURCE")).client(client);

        return builder.build();
    }

    @Provides
    static OkHttpClient provideOkHttpClient(ApiInterceptor apiInterceptor, DeviceUtils deviceUtils) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The device info is set on the injected interceptor before that interceptor is added to
        // the client. It is therefore in place when the first request runs.
        apiInterceptor.setDeviceInfo(deviceUtils.getDeviceInfo());

        if (AppConfig.debugEnabled) {
            // In debug builds, every log line first goes to OkHttp's default logger. A line that
            // starts with { and is under 500000 characters is also parsed and logged again as JSON
            // indented by 4 spaces.
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor(schoolMessage -> {
                HttpLoggingInterceptor.Logger.DEFAULT.log(schoolMessage);
                // A malformed body throws inside the try and is swallowed, leaving only the plain
                // log line.
                try {
                    if (schoolMessage.startsWith("{") && schoolMessage.length() < 500000) {
                        Object jsonTokenizer = new JSONTokener(schoolMessage).nextValue();
                        String formattedJson = jsonTokenizer instanceof JSONObject
                            ? ((JSONObject) jsonTokenizer).toString(4)
                            : ((JSONArray) jsonTokenizer).toString(4);
                        LogUtils2.logJson(formattedJson);
                    } else {
                        // A line of exactly 500000 characters matches neither test and is only
                        // logged plainly.
                        if (schoolMessage.startsWith("{") && schoolMessage.length() > 500000) {
                            LogUtils2.logDebug("Json too long..");
                        }
                    }
                } catch (Exception e) {
                    // Unable to parse a Json string.
                }
            });
            // BODY level logs request and response lines, headers and full bodies.
            logging.level(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(logging);
        }
        // Connection setup may take 60 seconds, and reads and writes 45 seconds each, before the
        // call fails with a timeout.
        builder.connectTimeout(1, TimeUnit.MINUTES).readTimeout(45, TimeUnit.SECONDS).writeTimeout(45, TimeUnit.SECONDS);
        apiInterceptor.setAppName(String.valueOf(407));
        apiInterceptor.setAppVersion("6.8.1-release");
        // With retry disabled, a failed connection surfaces as an error to the caller instead of
        // OkHttp retrying the request.
        builder.retryOnConnectionFailure(false);
        // ApiInterceptor is added after the logger. In debug builds the logger therefore sees each
        // request before ApiInterceptor alters it.
        builder.addInterceptor(apiInterceptor);

        return builder.build();
    }
}
