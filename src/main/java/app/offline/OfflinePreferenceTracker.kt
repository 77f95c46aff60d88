/*
 * Records the time of the last connection in a Preferences DataStore and answers whether that time
 * is older than a given age. Writes run the suspending DataStore edit inside an RxJava
 * Completable. Reads turn the DataStore flow into a Flowable, and the age check takes only its
 * first emitted value.
 */
package app.offline

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import javax.inject.Inject
import kotlinx.coroutines.rx3.asFlowable
import kotlinx.coroutines.rx3.rxCompletable

/**
 * The delegate keeps a single DataStore per Context for this file name, so every tracker instance
 * shares the same stored value.
 */
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore("offline_tracker_pds")

class OfflinePreferenceTracker @Inject constructor(private val context: Context) : RecordSource {

    private val dataStore: DataStore<Preferences> = context.dataStore

    private val lastConnectionKey = longPreferencesKey("last_connection_tag")

    override fun saveLastConnection(timestamp: Long): Completable = rxCompletable {
        dataStore.edit { settings ->
            settings[lastConnectionKey] = timestamp
        }
    }

    fun observeLastConnection() = dataStore.data
        .asFlowable()
        .map {
            // A missing key reads as -1, so before any save the check sees an age greater than the
            // current time and reports expired for any realistic maxAge.
            it[lastConnectionKey] ?: -1
        }

    override fun isLastConnectionOlderThan(maxAge: Long): Maybe<Boolean> = observeLastConnection()
        .firstElement()
        .map { lastConnection -> isExpired(maxAge, lastConnection) }

    private fun isExpired(maxAge: Long, lastConnection: Long): Boolean {
        // The comparison is strictly greater, so an age equal to maxAge is not expired: with now
        // 10000, last 4000 and maxAge 6000 it returns false.
        return System.currentTimeMillis() - lastConnection > maxAge
    }

}
