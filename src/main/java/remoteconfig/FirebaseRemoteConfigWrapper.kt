/*
 * Wraps an injected FirebaseRemoteConfig behind RemoteConfigGateway, passing every call straight
 * through. Typed reads return the last activated value for a key, or the default given to
 * setDefaults when none was activated.
 */
package remoteconfig

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings as RemoteConfigSettings

class FirebaseRemoteConfigWrapper @Inject constructor(
    private val remoteConfig: FirebaseRemoteConfig,
) : RemoteConfigGateway {

    /**
     * Returns the same fetch-and-activate task with the listener attached, so callers can chain
     * further on it; its Boolean is Firebase's flag for whether fetched values were activated.
     */
    override fun fetchConfig(listener: OnCompleteListener<Boolean>): Task<Boolean> {
        return fetchAndActivate().addOnCompleteListener(listener)
    }

    override fun fetchAndActivate(): Task<Boolean> = remoteConfig.fetchAndActivate()

    /**
     * Applies the settings asynchronously and drops the returned task, so callers cannot wait for
     * the change to take effect.
     */
    override fun addListener(configSettings: RemoteConfigSettings) {
        remoteConfig.setConfigSettingsAsync(configSettings)
    }

    override fun getBoolean(key: String): Boolean = remoteConfig.getBoolean(key)

    override fun getDouble(key: String): Double = remoteConfig.getDouble(key)

    override fun getString(key: String): String = remoteConfig.getString(key)

    /**
     * Also asynchronous with the task dropped, so a read made right after may not see these
     * defaults yet.
     */
    override fun setDefaults(defaultsValue: MutableMap<String, Any>) {
        remoteConfig.setDefaultsAsync(defaultsValue)
    }

}
