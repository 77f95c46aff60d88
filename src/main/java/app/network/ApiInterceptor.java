/*
 * OkHttp interceptor that changes only requests whose host equals the host of
 * configStore.getToken(). For these it adds JSON content type, a subscription key, bearer and
 * trace headers when logged in, and device and app-version headers. After the response arrives, a
 * 401 on a logged-in request logs the session out when FORCE_LOGOUT is available. deviceInfo,
 * appName and appVersion start null and are filled only by their setters.
 */
package app.network;

import android.os.SystemClock;
import android.util.Log;

import com.alretia.data.model.DeviceInfo;
import com.alretia.data.model.login.UserLogin;
import com.alretia.data.model.session.UserData;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import app.build.FeatureFlag;
import app.environment.SessionConfigStore;
import app.environment.SessionManager;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ApiInterceptor implements Interceptor {
    private String appVersion;
    private String appName;
    private DeviceInfo deviceInfo;
    private final String[] apiPaths = {
            "msusers/api/",
    };

    private final SessionManager session;
    private final SessionConfigStore configStore;

    @Inject
    public ApiInterceptor(
            final SessionManager session,
            final SessionConfigStore configStore) {

        this.session = session;
        this.configStore = configStore;
    }

    /**
     * Values may be null or empty, because intercept drops those. The map is a HashMap, so header
     * order is not fixed.
     */
    private Map<String, String> buildHeaders(String url, Request request, boolean isAuthenticated) {
        final Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");

        // A key already on the request is kept, which avoids a second value, since intercept uses
        // addHeader rather than replacing.
        final boolean containsWafKey = request.header("Ocp-Apim-Subscription-Key") != null;
        if (!containsWafKey) {
            headers.put("Ocp-Apim-Subscription-Key", getConfigValue("KEY_WAFSUBSCRIPTIONKEY"));
        }

        final UserLogin loginData = session.getLoginData();
        if (isAuthenticated && loginData != null && hasText(loginData.getToken())) {
            headers.put("Authorization", "Bearer " + loginData.getToken());
        }

        if (isAuthenticated && loginData != null) {
            if (hasText(loginData.getEmail())) {
                headers.put("X-TRACE-MAIL", loginData.getEmail());
            }

            // The DNI comes from the login data and falls back to the stored user data when the
            // login has none.
            if (hasText(loginData.getDni())) {
                headers.put("X-TRACE-DNI", loginData.getDni());
            } else {
                final UserData userData = session.getUserData();
                if (userData != null && hasText(userData.getDni())) {
                    headers.put("X-TRACE-DNI", userData.getDni());
                }
            }
        }
        // A null deviceInfo throws here, and intercept catches it, so the request leaves without
        // any added header.
        headers.put("X-Device-Serial", deviceInfo.getSerial());
        headers.put("X-Device-Uuid", deviceInfo.getUuid());
        headers.put("X-Device-Manufacturer", deviceInfo.getManufacturer());
        headers.put("X-Device-MODEL", deviceInfo.getModel());
        headers.put("X-Device-Platform", deviceInfo.getPlatform());
        headers.put("X-Device-Version", deviceInfo.getVersion());
        // The value has the form "name (version)", built from the two setter fields.
        headers.put("X-App-Version", getUserAgent());

        return headers;
    }

    private String getConfigValue(final String key) {
        return configStore.decryptValue(key);
    }

    private String getUserAgent() {
        return appName + " (" + appVersion + ")";
    }

    private boolean shouldForceLogout(final FeatureFlag featureFlag) {
        return configStore.isAvailable(featureFlag);
    }

    private boolean hasText(final String val) {
        return val != null && !val.isEmpty();
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        boolean isOwnHost = false;
        Request.Builder builder = null;
        boolean isLoggedIn = false;

        try {
            String url = chain.request().url().toString();
            String host = request.url().host();
            // A malformed token URL makes HttpUrl.get throw; that is caught and the request stays
            // unchanged.
            isOwnHost = host != null && host.equals(HttpUrl.get(configStore.getToken()).host());
            if (isOwnHost) {
                builder = request.newBuilder();
                isLoggedIn = this.session.isLoggedIn();
                Map<String, String> headers = buildHeaders(url, request, isLoggedIn);
                // Entries with null or empty values are skipped through hasText.
                for (String name : headers.keySet()) {
                    String value = headers.get(name);
                    if (hasText(value)) {
                        builder.addHeader(name, value);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("InterceptorContoso", e.getMessage(), e);
        }

        if (isOwnHost && builder != null) {
            request = builder.build();
        }

        Response response = chain.proceed(request);
        // Only own-host requests can set isLoggedIn, so only they trigger logout. The sleep blocks
        // this call thread for 1.5 s before the 401 response is returned.
        if (isLoggedIn && response.code() == 401 && this.shouldForceLogout(FeatureFlag.FORCE_LOGOUT)) {
            this.session.logout();
            SystemClock.sleep(1500L);
        }

        return response;
    }
}
