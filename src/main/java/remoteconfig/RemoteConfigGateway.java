/*
 * Contract for reading remote configuration values by key as boolean, string or double, setting
 * defaults, and fetching updates as Play services Tasks.
 */
package remoteconfig;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Map;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public interface RemoteConfigGateway {

    boolean getBoolean(String key);

    void setDefaults(Map<String, Object> map);

    /**
     * Takes a completion listener and also returns the Task, so callers can use either to wait for
     * the fetch.
     */
    Task<Boolean> fetchConfig(OnCompleteListener<Boolean> fetchRequest);

    String getString(String key);

    double getDouble(String key);

    Task<Boolean> fetchAndActivate();

    void addListener(FirebaseRemoteConfigSettings listener);
}
