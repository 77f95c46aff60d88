/*
 * Serves app configuration from three sources: an in-memory map of per-environment values, remote
 * config values read through RemoteConfigGateway, and feature flags. Flags come from local
 * preferences, a server-supplied list or remote config. The constructor builds the flag list,
 * seeds remote config defaults from flags, float keys and string resources, starts a fetch, and
 * computes the environment-derived values. String settings are looked up by key with an
 * environment suffix, falling back to a development suffix and then the bare key. Flag questions
 * go through isPending, which picks a source from isSessionActive and a local override flag, while
 * addEntries replaces the server-supplied list that getFlagValue consults before remote config.
 */
package app.environment

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import androidx.core.content.edit
import app.build.Environment2
import app.build.FeatureFlag
import app.build.FeatureFlagItem
import app.build.FloatConfigKey
import app.build.ResourceConfigKey
import com.google.android.gms.tasks.Task
import com.alretia.data.AppValues
import com.alretia.data.model.chatbot.domain.SessionConfigDM
import com.alretia.data.model.features.FeatureFlagsDM
import com.alretia.data.model.drareza.VUConfigDM
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings as RemoteConfigSettings
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import remoteconfig.AppLogger
import remoteconfig.RemoteConfigGateway

/**
 * Constructing an instance has side effects: it configures and starts a remote config fetch and
 * reads preferences, so the injected gateway must already be usable.
 */
class EnvironmentManager @Inject constructor(
    context: Context,
    private val firebaseRemoteConfig: RemoteConfigGateway,
    private val log: AppLogger
) : SessionConfigStore {
    /**
     * Starts as the QA label and is replaced by setUsername; it reaches configMap only through
     * defaultEnvironment, which is read once, when the lazy map is first built.
     */
    private var environment = Environment2.QA.label

    /**
     * Private preferences file holding the stored environment label under ENVIRONMENT_KEY and the
     * local flag overrides under each flag's flagKey.
     */
    private val prefs: SharedPreferences =
        context.getSharedPreferences(
            "ENVIRONMENT_APP_TAG123",
            Context.MODE_PRIVATE
        )

    /**
     * Built on first access, which happens during init via refreshEnvironmentValues, so the
     * ENVIRONMENT entry reflects isSessionActive, the stored preference or the current environment
     * at that moment and is not rebuilt afterwards.
     */
    private val configMap by lazy {
        mutableMapOf<String, String>().apply {
            // When isSessionActive is true the stored preference is ignored and the RELEASE label
            // is used; otherwise a missing preference falls back to defaultEnvironment.
            this[ENVIRONMENT] = if (isSessionActive()) Environment2.RELEASE.label else prefs.getString(
                ENVIRONMENT_KEY,
                defaultEnvironment
            ) ?: defaultEnvironment
            this[URL_MERCADO_PAGO_API] = decodeNumberString(
                "[104, 116, 116, 112, 115, 58, 47, 47, 97, 112, 105, 46, 109, 101, 114, 99, 97, 100, 111, 112, 97, 103, 111, 46, 99, 111, 109, 47, 118, 49, 47, 112, 97, 121, 109, 101, 110, 116, 95, 109, 101, 116, 104, 111, 100, 115, 47, 105, 110, 115, 116, 97, 108, 108, 109, 101, 110, 116, 115]"
            )
            this[URL_MERCADO_PAGO_API_SEARCH] = decodeNumberString(
                "[104, 116, 116, 112, 115, 58, 47, 47, 97, 112, 105, 46, 109, 101, 114, 99, 97, 100, 111, 112, 97, 103, 111, 46, 99, 111, 109, 47, 118, 49, 47, 112, 97, 121, 109, 101, 110, 116, 95, 109, 101, 116, 104, 111, 100, 115, 47, 115, 101, 97, 114, 99, 104]"
            )
            this[AA_REDEEM_ERROR_LINK] = decodeNumberString(
                "[104, 116, 116, 112, 115, 58, 47, 47, 119, 119, 119, 46, 97, 101, 114, 111, 108, 105, 110, 101, 97, 115, 46, 99, 111, 109, 46, 97, 114, 47, 101, 115, 45, 97, 114, 47, 97, 101, 114, 111, 108, 105, 110, 101, 97, 115, 95, 112, 108, 117, 115]"
            )
            this[BOXES_BOOKING_SHIFT_URL] = decodeNumberString(
                "[104, 116, 116, 112, 115, 58, 47, 47, 119, 119, 119, 46, 121, 112, 102, 46, 99, 111, 109, 47, 121, 112, 102, 98, 111, 120, 101, 115, 47, 80, 97, 103, 105, 110, 97, 115, 47, 98, 117, 115, 99, 97, 116, 117, 98, 111, 120, 101, 115, 46, 97, 115, 112, 120]"
            )
            this[BOXES_WEB_ELAION_URL] = decodeNumberString(
                "[104, 116, 116, 112, 115, 58, 47, 47, 119, 119, 119, 46, 121, 112, 102, 46, 99, 111, 109, 47, 101, 108, 97, 105, 111, 110, 47, 80, 97, 103, 105, 110, 97, 115, 47, 89, 80, 70, 45, 69, 108, 97, 105, 111, 110, 45, 109, 97, 120, 105, 109, 97, 45, 105, 110, 110, 111, 118, 97, 99, 105, 111, 110, 45, 101, 110, 45, 108, 117, 98, 114, 105, 99, 97, 110, 116, 101, 115, 46, 104, 116, 109, 108]"
            )
            this[URL_GOOGLE_PLAY_STORE] = decodeNumberString(
                "[104, 116, 116, 112, 115, 58, 47, 47, 112, 108, 97, 121, 46, 103, 111, 111, 103, 108, 101, 46, 99, 111, 109, 47, 115, 116, 111, 114, 101, 47, 97, 112, 112, 115, 47, 100, 101, 116, 97, 105, 108, 115, 63, 105, 100, 61]"
            )
            this[PEDIDOS_YA_APP_LINK] = decodeNumberString(
                "[104, 116, 116, 112, 115, 58, 47, 47, 112, 119, 100, 104, 46, 97, 100, 106, 46, 115, 116, 47, 99, 97, 100, 101, 110, 97, 115, 47, 121, 112, 102, 63, 97, 100, 106, 117, 115, 116, 95, 116, 61, 113, 48, 53, 99, 108, 57, 102, 95, 112, 98, 53, 111, 48, 50, 111, 38, 97, 100, 106, 117, 115, 116, 95, 99, 97, 109, 112, 97, 105, 103, 110, 61, 99, 111, 111, 112, 95, 99, 111, 111, 112, 95, 109, 105, 120, 95, 109, 105, 120, 95, 38, 97, 100, 106, 117, 115, 116, 95, 100, 101, 101, 112, 108, 105, 110, 107, 61, 112, 101, 100, 105, 100, 111, 115, 121, 97, 37, 51, 65, 37, 50, 70, 37, 50, 70, 119, 119, 119, 46, 112, 101, 100, 105, 100, 111, 115, 121, 97, 46, 99, 111, 109, 46, 97, 114, 47, 99, 97, 100, 101, 110, 97, 115, 47, 121, 112, 102, 38, 97, 100, 106, 117, 115, 116, 95, 102, 97, 108, 108, 98, 97, 99, 107, 61, 104, 116, 116, 112, 115, 37, 51, 65, 37, 50, 70, 37, 50, 70, 119, 119, 119, 46, 112, 101, 100, 105, 100, 111, 115, 121, 97, 46, 99, 111, 109, 46, 97, 114, 37, 50, 70, 99, 97, 100, 101, 110, 97, 115, 37, 50, 70, 121, 112, 102, 37, 51, 70, 37, 50, 54, 112, 121, 99, 97, 116, 37, 51, 68, 99, 111, 111, 112, 37, 50, 54, 117, 116, 109, 95, 115, 111, 117, 114, 99, 101, 37, 51, 68, 121, 112, 102, 37, 50, 54, 117, 116, 109, 95, 109, 101, 100, 105, 117, 109, 37, 51, 68, 114, 101, 102, 101, 114, 114, 97, 108, 37, 50, 54, 117, 116, 109, 95, 99, 97, 109, 112, 97, 105, 103, 110, 37, 51, 68, 99, 111, 111, 112, 95, 99, 111, 111, 112, 95, 109, 105, 120, 95, 109, 105, 120, 95, 97, 112, 112, 95, 121, 112, 102]"
            )

            this[URL_PELDAVEL_YPF] =
                decodeNumberString("[104, 116, 116, 112, 115, 58, 47, 47, 115, 101, 114, 118, 105, 99, 108, 117, 98, 46, 121, 112, 102, 46, 99, 111, 109, 47]")

            this[URL_YPFJPM_ONELINK_ME] =
                decodeNumberString("[104, 116, 116, 112, 115, 58, 47, 47, 121, 112, 102, 106, 112, 109, 46, 111, 110, 101, 108, 105, 110, 107, 46, 109, 101, 47]")

            this[URL_PELDAVEL_CREATE_ACCOUNT] =
                decodeNumberString("[104, 116, 116, 112, 115, 58, 47, 47, 119, 119, 119, 46, 115, 101, 114, 118, 105, 99, 108, 117, 98, 46, 99, 111, 109, 46, 97, 114, 47, 115, 101, 114, 118, 105, 45, 115, 101, 115, 105, 111, 110, 45, 121, 112, 102, 63, 99, 114, 101, 97, 116, 101, 95, 97, 99, 99, 111, 117, 110, 116, 61, 49]")

            // Entries from APP_VALUES_MAP are decoded the same way and put after the fixed ones,
            // so a matching key replaces a value set above.
            for ((key, value) in AppValues.APP_VALUES_MAP) {
                put(key, decodeNumberString(value))
            }
        }
    }

    // addEntries refills it on a loader's thread while screens read it on the main thread.
    private val remoteFlags = CopyOnWriteArrayList<FeatureFlagItem>()

    private val resources: Resources = context.resources
    private val flagList = buildFlagList()
    private lateinit var wafBaseUrl: String

    /**
     * Order matters: refreshEnvironmentValues runs first because getToken reads the lateinit
     * wafBaseUrl it assigns, and flagList is already built because property initializers above run
     * before this block.
     */
    init {
        refreshEnvironmentValues()
        // The chosen value is used as the minimum fetch interval in seconds: 300 when
        // isSessionActive is true, otherwise 200.
        val retrys = if (isSessionActive()) PROD_RETRYS else DEFAULT_RETRYS
        val settings = RemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(retrys).build()
        firebaseRemoteConfig.addListener(settings)
        // Defaults come from the flag list, the float keys and the string resources, so reads made
        // before a fetch completes still return a value.
        firebaseRemoteConfig.setDefaults(buildDefaultValues(flagList))
        firebaseRemoteConfig.fetchAndActivate()
        firebaseRemoteConfig.fetchConfig { task -> onConfigFetched(task) }
        // Stores the remote string available now; onConfigFetched overwrites it after a successful
        // fetch.
        configMap["URL_MP_PUBLIC_KEY"] = encryptValue(ResourceConfigKey.GATEWAY_MP_API_KEY.key)
    }

    override fun getVuConfig(): VUConfigDM {
        return buildVuConfig()
    }

    /**
     * Returns the value resolved for BASE_URL_WAF_BASE by the most recent refreshEnvironmentValues
     * call.
     */
    override fun getToken(): String {
        return wafBaseUrl
    }

    override fun getSessionConfig(): SessionConfigDM {
        // decryptValue resolves ENVIRONMENT through resolveConfigValue, so a suffixed ENVIRONMENT
        // entry, if present, wins over the bare one.
        val connectionProperty = if (decryptValue(ENVIRONMENT) == Environment2.RELEASE.label)
            decodeNumberString("[55, 100, 57, 53, 49, 99, 100, 57, 45, 101, 49, 57, 52, 45, 52, 101, 51, 102, 45, 57, 56, 55, 101, 45, 52, 56, 55, 98, 100, 55, 101, 98, 56, 99, 56, 53]") else decodeNumberString("[50, 55, 99, 101, 51, 97, 51, 52, 45, 54, 56, 52, 51, 45, 52, 98, 52, 57, 45, 98, 53, 98, 98, 45, 102, 55, 55, 48, 53, 57, 54, 56, 51, 49, 55, 57]")
        // The fourth argument is a random UUID followed directly by a timestamp in yyyyMMdd_HHmmss
        // form, so each call produces a different value; the first argument is always null.
        return SessionConfigDM(
            null,
            resolveConfigValue(URL_CHAT_BOOT),
            connectionProperty,
            "${UUID.randomUUID()}${
                SimpleDateFormat(
                    "yyyyMMdd_HHmmss",
                    Locale("es", "ARG")
                ).format(
                    Date()
                )
            }",
            decodeNumberString("[121, 112, 102, 45, 112, 111, 99]"),
            decodeNumberString("[117, 115, 45, 99, 101, 110, 116, 114, 97, 108, 49]"),
            decodeNumberString("[55, 102, 99, 52, 101, 53, 56, 54, 45, 48, 50, 52, 97, 45, 52, 50, 101, 100, 45, 56, 98, 48, 52, 45, 57, 52, 50, 100, 98, 102, 97, 50, 56, 49, 100, 53]")
        )
    }


    /**
     * Each flag is copied with isEnabled recomputed through isAvailable, leaving flagList items
     * unchanged; LOCAL_FEATURE_FLAG is left out because it only switches local overrides on.
     */
    override fun getEntries(): List<FeatureFlagItem> {
        return flagList.map {
            it.copy(isEnabled = isAvailable(it.value))
        }.filter { it.value != FeatureFlag.LOCAL_FEATURE_FLAG }
    }

    /**
     * No decryption happens here; the key is resolved against configMap with the environment
     * fallbacks.
     */
    override fun decryptValue(key: String): String {
        return resolveConfigValue(key)
    }

    /**
     * Reads the remote double and narrows it to Float, so precision beyond Float is lost.
     */
    override fun getScore(key: FloatConfigKey): Float {
        val value = firebaseRemoteConfig.getDouble(key.key).toFloat()
        log.log(TAG, "RemoteConfig parameter key: $key value: $value")
        return value
    }

    /**
     * Updates the environment label and recomputes derived values; configMap's ENVIRONMENT entry,
     * already built, is not changed here.
     */
    override fun setUsername(env: String) {
        environment = env
        refreshEnvironmentValues()
    }

    override fun isAvailable(key: FeatureFlag): Boolean {
        return isPending(key)
    }

    /**
     * Persists the label for the next time configMap is built; the refresh that follows still uses
     * the map's existing ENVIRONMENT entry.
     */
    override fun setSessionId(env: String) {
        prefs.edit {
            putString(ENVIRONMENT_KEY, env)
        }
        refreshEnvironmentValues()
    }

    /**
     * When isSessionActive is false: for LOCAL_FEATURE_FLAG itself, the stored preference with
     * default false; when local overrides are on, the stored preference with the remote config
     * value as default; otherwise getFlagValue. When isSessionActive is true, only getFlagValue is
     * used.
     */
    override fun isPending(key: FeatureFlag): Boolean {
        return if (!isSessionActive()) {
            when {
                isLocalFlagKey(key) -> {
                    getLocalFlagValue(key, false)
                }
                isLocalFlagEnabled() -> {
                    // local flag
                    getLocalFlagValue(key)
                }
                else -> {
                    // remote config flag
                    getFlagValue(key)
                }
            }
        } else {
            getFlagValue(key)
        }
    }

    /**
     * isPending reads this override only while isSessionActive is false, and for flags other than
     * LOCAL_FEATURE_FLAG only while LOCAL_FEATURE_FLAG is stored as true.
     */
    override fun setFlag(key: FeatureFlag, value: Boolean) {
        prefs.edit {
            putBoolean(key.flagKey, value)
        }
    }

    /**
     * Holding the lock while clearing and refilling keeps findFlagItem from seeing a half-built
     * list; the nested lookup made through applyRemoteFlag takes the same lock again on this
     * thread, which monitors allow because they are reentrant.
     */
    override fun addEntries(apiRestFeatureFlags: List<FeatureFlagsDM>, version: Int) {
        synchronized(remoteFlags) {
            remoteFlags.clear()
            apiRestFeatureFlags.forEach { remoteFlag ->
                applyRemoteFlag(remoteFlag, version)
            }
        }
    }

    /**
     * Only returns the remote config string for tag, logging it.
     */
    override fun encryptValue(tag: String): String {
        val value = firebaseRemoteConfig.getString(tag)
        log.log(TAG, "RemoteConfig parameter key: $tag value: $value")
        return value
    }

    /**
     * The result depends only on the RELEASE label compared with "release" ignoring case, not on
     * any state of this instance.
     */
    override fun isSessionActive(): Boolean {
        return Environment2.RELEASE.label.equals("release", ignoreCase = true)
    }

    /**
     * Only a successful fetch refreshes URL_MP_PUBLIC_KEY; a failure leaves the value stored
     * during init.
     */
    private fun onConfigFetched(task: Task<*>) {
        if (task.isSuccessful) {
            log.log(TAG, "Config params updated: ${task.result}")
            log.log(TAG, "Fetch and activate succeeded")
            configMap["URL_MP_PUBLIC_KEY"] = encryptValue(ResourceConfigKey.GATEWAY_MP_API_KEY.key)
        } else {
            log.log(TAG, "Fetch failed")
        }
    }

    // Turns a bracketed list of byte values such as "[104, 105]" into its text
    private fun decodeNumberString(value: String): String {
        // Every character other than digits and commas is dropped, so a minus sign is lost; each
        // number keeps its low 8 bits through toByte, and the bytes are read as UTF-8. Input with
        // no digits, such as "[]", yields one empty piece, and toInt throws NumberFormatException.
        return value
            .replace(Regex("[^0-9,]"), "")
            .split(",")
            .map { it.trim().toInt().toByte() }
            .toByteArray()
            .toString(Charsets.UTF_8)
    }

    private fun refreshEnvironmentValues() {
        wafBaseUrl =
            resolveConfigValue("BASE_URL_WAF_BASE")
        // Stores the constant's own name as the value: MOF_150106 when the map's ENVIRONMENT
        // equals the RELEASE label, otherwise MOF_21001.
        val newShirtBenefitField =
            if (configMap[ENVIRONMENT] == Environment2.RELEASE.label) MOF_150106 else MOF_21001
        configMap[SHIRT_CAMPAIGN_BENEFIT_ID] = newShirtBenefitField
    }

    /**
     * Lookup order, for key URL_VU with environment label qa: URL_VU_QA, then URL_VU_ plus the
     * uppercased DEV label, then URL_VU. An empty value counts as missing, and an empty string is
     * returned when all three are missing.
     */
    private fun resolveConfigValue(key: String): String {
        val defaultEnv = if (isSessionActive()) {
            Environment2.RELEASE.label
        } else {
            configMap[ENVIRONMENT]
        }?.uppercase() ?: ""
        var resolvedValue = configMap["${key}_$defaultEnv"] ?: ""
        if (resolvedValue.isEmpty()) {
            resolvedValue =
                configMap["${key}_${Environment2.DEV.label.uppercase()}"] ?: ""
        }
        if (resolvedValue.isEmpty()) {
            resolvedValue = configMap[key] ?: ""
        }
        return resolvedValue
    }

    /**
     * Built once from every FeatureFlag, with each item's starting state taken from the enum's
     * isEnabled; these states also become the remote config defaults.
     */
    private fun buildFlagList(): List<FeatureFlagItem> {
        return FeatureFlag.values().map {
            FeatureFlagItem(
                value = it,
                title = it.title,
                isEnabled = it.isEnabled()
            )
        }
    }

    private fun isLocalFlagKey(key: FeatureFlag): Boolean {
        return key.flagKey.equals(FeatureFlag.LOCAL_FEATURE_FLAG.flagKey, true)
    }

    /**
     * The default expression runs at call time and only when no default is passed, so passing
     * false skips the remote lookup and its log line.
     */
    private fun getLocalFlagValue(
        key: FeatureFlag,
        default: Boolean = getRemoteFlagValue(key)
    ): Boolean {
        val value = prefs.getBoolean(key.flagKey, default)
        log.log(TAG, "LocalConfig parameter key: $key value: $value")
        return value
    }

    private fun getRemoteFlagValue(key: FeatureFlag): Boolean {
        val value = firebaseRemoteConfig.getBoolean(key.flagKey)
        log.log(TAG, "RemoteConfig parameter key: $key value: $value")
        return value
    }

    /**
     * An entry supplied through addEntries takes precedence; remote config is asked only when the
     * key has no such entry.
     */
    private fun getFlagValue(key: FeatureFlag): Boolean {
        val customFlag = findFlagItem(key)
        return customFlag?.isEnabled ?: getRemoteFlagValue(key)
    }

    private fun findFlagItem(key: FeatureFlag): FeatureFlagItem? {
        return synchronized(remoteFlags) { remoteFlags.firstOrNull { key == it.value } }
    }

    /**
     * Finds the first flag whose flagKey equals dm.code and records it as enabled only if
     * dm.isActive and version is at least dm.androidVersion; for example, androidVersion 120 with
     * version 118 gives false. Codes with no matching flag, including LOCAL_FEATURE_FLAG, are
     * skipped, and duplicate codes add duplicates, of which findFlagItem uses the first.
     */
    private fun applyRemoteFlag(dm: FeatureFlagsDM, version: Int) {
        for (item in getEntries()) {
            if (item.value.flagKey == dm.code) {
                item.isEnabled = dm.isActive && version >= dm.androidVersion
                remoteFlags.add(item)
                break
            }
        }
    }

    private fun isLocalFlagEnabled(): Boolean {
        return getLocalFlagValue(FeatureFlag.LOCAL_FEATURE_FLAG, false)
    }

    /**
     * Both values go through resolveConfigValue, so either is empty when no matching key exists.
     */
    private fun buildVuConfig(): VUConfigDM {
        return VUConfigDM(
            resolveConfigValue("URL_VU"),
            resolveConfigValue("KEY_VUSUBSCRIPTIONKEY")
        )
    }

    /**
     * Later puts replace earlier ones on equal keys: flag states first, then float defaults, then
     * resource strings. The local remoteFlags hides the field of the same name.
     */
    private fun buildDefaultValues(list: List<FeatureFlagItem>): HashMap<String, Any> {
        val defaultFlags = HashMap<String, Any>()
        val remoteFlags = list.associate { it.value.flagKey to it.isEnabled }
        defaultFlags.putAll(remoteFlags)
        FloatConfigKey.values().forEach {
            defaultFlags.put(it.key, it.defaultValue)
        }
        val enDefaults = resourceAsMap(
            ResourceConfigKey.values().toList(),
            resources
        )
        defaultFlags.putAll(enDefaults)
        return defaultFlags
    }

    /**
     * Resources.getString throws Resources.NotFoundException for an unknown id, which would fail
     * construction because this runs from init.
     */
    private fun resourceAsMap(
        list: List<ResourceConfigKey>,
        resources: Resources
    ): Map<out String, String> {
        val values = mutableMapOf<String, String>()
        list.forEach {
            values[it.key] = resources.getString(it.resourceId)
        }
        return values
    }

    /**
     * Read only once, when configMap is first built.
     */
    private val defaultEnvironment: String
        get() = environment

    companion object {
        private const val TAG = "EnvironmentManager"
        /**
         * Minimum fetch intervals in seconds passed to the remote config settings.
         */
        private const val DEFAULT_RETRYS: Long = 200
        private const val PROD_RETRYS: Long = 300
        private const val ENVIRONMENT = "ENVIRONMENT"
        /**
         * Preference key for the stored environment label, written by setSessionId.
         */
        private const val ENVIRONMENT_KEY = "ENVIRONMENT_KEY12"
        private const val URL_MERCADO_PAGO_API = "URL_MERCADO_PAGO_API"
        private const val URL_MERCADO_PAGO_API_SEARCH = "URL_MERCADO_PAGO_API_SEARCH"
        private const val AA_REDEEM_ERROR_LINK = "AA_REDEEM_ERROR_LINK"
        private const val BOXES_BOOKING_SHIFT_URL = "BOXES_BOOKING_SHIFT_URL"
        private const val BOXES_WEB_ELAION_URL = "BOXES_WEB_ELAION_URL"
        private const val URL_GOOGLE_PLAY_STORE = "URL_GOOGLE_PLAY_STORE"
        private const val PEDIDOS_YA_APP_LINK = "PEDIDOS_YA_APP_LINK"
        private const val URL_PELDAVEL_YPF = "URL_PELDAVEL_YPF"
        private const val URL_YPFJPM_ONELINK_ME = "URL_YPFJPM_ONELINK_ME"
        private const val URL_PELDAVEL_CREATE_ACCOUNT = "URL_PELDAVEL_CREATE_ACCOUNT"
        private const val SHIRT_CAMPAIGN_BENEFIT_ID = "SHIRT_CAMPAIGN_BENEFIT_ID"
        private const val MOF_150106 = "MOF_150106"
        private const val MOF_21001 = "MOF_21001"
        private const val URL_CHAT_BOOT = "URL_CHAT_BOOT"
    }
}
