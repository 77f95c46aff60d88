/*
 * Persists push notifications in a private SharedPreferences file. Each notification is
 * serialized, AES-encrypted, Base64-encoded and stored under "not_<id>", and getNotification
 * reverses those steps. Alongside, it keeps a JSON list of pending ids for max-priority
 * notifications and a single long for the latest order-detail notification. Every write goes
 * through one shared editor followed by apply(), so the changes reach disk asynchronously.
 */
package com.alretia.jpm.notifications

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.util.Base64
import com.google.gson.reflect.TypeToken
import com.alretia.data.cache.serializer.Serializer
import com.alretia.data.notifications.OrderDetailNotification
import com.alretia.data.notifications.PushNotification
import com.alretia.jpm.utils.LogUtils2
import app.security.crypto.AesCipher
import javax.inject.Inject

class NotificationStorageManager @Inject constructor(
    context: Context,
    private val serializer: Serializer
) {
    companion object {
        private const val NOTIFICATIONS_STORE_MANAGER_TAG = "NOTIFICATIONS_STORE_MANAGER"
        private const val PENDING_ORDER_NOTIFICATION_ID_TAG = "PENDING_ORDER_NOTIFICATION_ID_TAG"
        private const val PENDING_NOTIFICATION_LIST_KEY_TAG = "PENDING_NOT_LIST_KEY"
    }

    private val prefs = context
        .getSharedPreferences(NOTIFICATIONS_STORE_MANAGER_TAG, MODE_PRIVATE)
    private val prefsEditor = prefs.edit()

    /**
     * The same key and IV bytes encrypt in saveNotification and decrypt in getNotification, so
     * changing either leaves existing entries unreadable.
     */
    private val key = "YOUR_16_BYTE_KEY".toByteArray()
    private val iv = "YOUR_32_BYTE_IV_PLACEHOLDER_HERE".toByteArray()

    /**
     * Wipes every entry, including the pending list and the pending order id.
     */
    fun clearAll() {
        prefsEditor.clear()
        prefsEditor.apply()
    }

    /**
     * A missing list defaults to "[]" and yields an empty list, while a failed deserialization
     * yields null, which callers treat as nothing to do.
     */
    private fun getPendingNotificationList() = try {
        serializer.deserializeWithType(
            prefs.getString(PENDING_NOTIFICATION_LIST_KEY_TAG, "[]"),
            object : TypeToken<ArrayList<String>>() {}.type
        ) as ArrayList<String>?
    } catch (ex: Exception) {
        LogUtils2.logException(ex)
        null
    }

    /**
     * Ids are appended without a duplicate check, so one id can appear more than once.
     */
    private fun addPendingId(id: String) {
        val list = getPendingNotificationList()
        list?.let {
            list.add(id)
            val json = serializer.serialize(list, ArrayList::class.java)
            prefsEditor.putString(PENDING_NOTIFICATION_LIST_KEY_TAG, json)
            prefsEditor.apply()
        }
    }

    private fun removePendingId(id: Long) {
        val list = getPendingNotificationList()
        list?.let {
            list.filterTo(ArrayList()) {
                it == id.toString()
            }
            // remove drops only the first matching string, so ["5","5"] becomes ["5"].
            list.remove(id.toString())
            val json = serializer.serialize(list, ArrayList::class.java)
            prefsEditor.putString(PENDING_NOTIFICATION_LIST_KEY_TAG, json)
            prefsEditor.apply()
        }
    }

    /**
     * Removes both the pending-list entry and the encrypted payload for this id.
     */
    fun removeNotification(id: Long) {
        removePendingId(id)
        prefsEditor.remove("not_$id")
        prefsEditor.apply()
    }

    fun saveNotification(notification: PushNotification) {
        val notStr: String =
            serializer.serialize(notification, PushNotification::class.java)!!
        val id = notification.innerNotifId
        prefsEditor.putString(
            "not_$id",
            Base64.encodeToString(
                AesCipher.encrypt(key,iv,notStr.toByteArray()),
               0
            )
        )
        prefsEditor.apply()
        // Each order-detail notification overwrites the single stored order id, so only the latest
        // one is kept.
        if (notification is OrderDetailNotification) {
            savePendingOrderId(notification.innerNotifId)
        }
        if (notification.isPriorityMax) {
            addPendingId(notification.innerNotifId.toString())
        }
    }

    fun getNotification(id: Long): PushNotification? {
        // A missing entry reads as "" and returns null, and flag 0 in Base64 matches the flag used
        // when encoding.
        val jsonNotification: String? = prefs.getString("not_$id", "")
        return if (jsonNotification.isNullOrEmpty()) {
            null
        } else {
            val msg = AesCipher.decrypt(key,iv,Base64.decode(jsonNotification.toByteArray(), 0))
            serializer.deserialize(
                String(msg),
                PushNotification::class.java
            )
        }
    }

    fun getLatestPendingNotification(): PushNotification? {
        val list = getPendingNotificationList()
        // The last non-empty id is the most recently added one, and toLong throws if that entry is
        // not numeric.
        return list?.lastOrNull { !it.isNullOrEmpty() }?.let { getNotification(it.toLong()) }
    }

    private fun savePendingOrderId(id: Long) {
        prefsEditor.putLong(PENDING_ORDER_NOTIFICATION_ID_TAG, id)
        prefsEditor.apply()
    }

    /**
     * Returns 0 when no order id has been saved.
     */
    fun getPendingOrderId() = prefs.getLong(PENDING_ORDER_NOTIFICATION_ID_TAG, 0)

}
