/*
 * Keeps cache data in one private SharedPreferences file. putObject serializes an object with the
 * injected Serializer, stores it under the given key, records that key as the user key and stamps
 * the current time as the last update; getObject reads the string back and deserializes it into
 * the requested class. Bookkeeping values sit under the fixed companion keys, while getLong,
 * putLong and putString write arbitrary keys into the same file, so clear wipes everything at
 * once.
 */
package environment

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import app.environment.CacheStore
import com.alretia.data.cache.serializer.Serializer
import javax.inject.Inject

/**
 * CacheStore kept in private preferences: objects as JSON under their key, plus the time of the
 * last update, an expiry and the key of the user they belong to.
 */
class CacheStoreImpl @Inject constructor(
    context: Context,
    private val serializer: Serializer
) : CacheStore {

    /**
     * Opened once per instance, and every method reads and writes this same file.
     */
    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    override fun getUserKey(): String? = preferences.getString(USER_KEY, null)

    override fun getLastUpdate(): Long = preferences.getLong(LAST_UPDATE, 0L)

    override fun getExpiry(): Long = preferences.getLong(EXPIRY, 0L)

    /**
     * A missing key returns null without calling the serializer.
     */
    override fun getObject(filePath: String, cls: Class<*>): Any? =
        preferences.getString(filePath, null)?.let { serializer.deserialize(it, cls) }

    override fun clear() {
        preferences.edit { clear() }
    }

    /**
     * The JSON goes under userKey itself, and the same call makes that key the current USER_KEY;
     * all three writes share one edit block.
     */
    override fun putObject(`object`: Any?, cls: Class<*>, userKey: String) {
        preferences.edit {
            putString(userKey, serializer.serialize(`object`, cls))
            putString(USER_KEY, userKey)
            putLong(LAST_UPDATE, System.currentTimeMillis())
        }
    }

    override fun setLastUpdate(timeTick: Long) {
        preferences.edit { putLong(LAST_UPDATE, timeTick) }
    }

    override fun setExpiry(timeTick: Long) {
        preferences.edit { putLong(EXPIRY, timeTick) }
    }

    override fun removeKey(userKey: String) {
        preferences.edit { remove(userKey) }
    }

    /**
     * A null default becomes 0, so a missing key reads as 0L.
     */
    override fun getLong(remoteTag: String, defaultValue: Long?): Long =
        preferences.getLong(remoteTag, defaultValue ?: 0L)

    /**
     * A null value is stored as 0 rather than removing the key.
     */
    override fun putLong(userKey: String, lastUpdateMillis: Long?) {
        preferences.edit { putLong(userKey, lastUpdateMillis ?: 0L) }
    }

    override fun putString(remoteTag: String, value: String?) {
        preferences.edit { putString(remoteTag, value) }
    }

    override fun getUserImage(): String? = preferences.getString(USER_IMAGE, null)

    override fun setUserImage(image: String?) {
        preferences.edit { putString(USER_IMAGE, image) }
    }

    private companion object {
        const val PREFERENCES_NAME = "CACHE_STORE"
        const val USER_KEY = "CACHE_STORE_USER_KEY"
        const val LAST_UPDATE = "CACHE_STORE_LAST_UPDATE"
        const val EXPIRY = "CACHE_STORE_EXPIRY"
        const val USER_IMAGE = "CACHE_STORE_USER_IMAGE"
    }
}
