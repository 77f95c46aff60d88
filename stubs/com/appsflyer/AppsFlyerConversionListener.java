// Stand-in for AppsFlyer's AppsFlyerConversionListener (the registry's AppsFlyer SDK does not load
// on this host's JVM: its classes need optional vendor libraries that no registry serves).
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {

    void onConversionDataSuccess(Map<String, Object> conversionData);

    void onConversionDataFail(String error);

    void onAppOpenAttribution(Map<String, String> attributionData);

    void onAttributionFailure(String error);
}
