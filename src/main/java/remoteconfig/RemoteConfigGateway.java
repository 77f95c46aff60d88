package remoteconfig;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Map;

import remoteconfig.RemoteConfigSettings;

/**
 * Typed reads of remote configuration values, plus fetching, activation, defaults and listener
 * registration.
 */
public interface RemoteConfigGateway {

    boolean getBoolean(String key);

    void setDefaults(Map map);

    Task fetchConfig(OnCompleteListener fetchRequest);

    String getString(String key);

    double getDouble(String key);

    Task fetchAndActivate();

    void addListener(RemoteConfigSettings listener);
}
