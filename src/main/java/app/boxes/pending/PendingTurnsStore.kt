/*
 * Stores each user's pending turns as one serialized list in private SharedPreferences, keyed by
 * the user's dni or by a shared default key. Each operation reads the whole list and changes it in
 * memory. When it writes, it saves the list back sorted by ascending timestamp. Two flags hide
 * turns without deleting them: flush sets erasedOnHome, removeAt clears it, and first reads it,
 * while removeFirst sets erasedInBoxesSection, which last reads. commit and indexOfId drop single
 * turns, and clear removes the whole list.
 */
package app.boxes.pending

import android.content.Context
import android.content.SharedPreferences
import app.session.UserSessionContract
import com.alretia.data.cache.serializer.Serializer
import com.alretia.data.model.boxes.BoxesPendingTurn
import javax.inject.Inject

class PendingTurnsStore @Inject constructor(
    private val context: Context,
    private val serializer: Serializer,
    private val authenticationCache: UserSessionContract,
) : TurnStore {

    /**
     * Preferences are opened once in init, while editor is replaced by a fresh one on every write.
     */
    private var preferences: SharedPreferences? = null
    private var editor: SharedPreferences.Editor? = null

    init {
        if (preferences == null)
            preferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE)
    }

    /**
     * The key changes with the signed-in user, so calls made before and after a session change
     * read different lists.
     */
    private fun indexFor(): String =
        authenticationCache.getUserData()?.dni?.let { "${it}$INDEX_FOR" } ?: DEFAULT_INDEX

    private fun readPendingTurns(): PendingTurnsList {
        val pt = preferences?.getString(indexFor(), null)
        // A missing key and a null deserialization both give an empty list.
        return if (pt == null) PendingTurnsList() else serializer.deserialize(pt, PendingTurnsList::class.java) ?: PendingTurnsList()
    }

    private fun savePendingTurns(pending: PendingTurnsList) {
        if (pending.list.size > 1) {
            pending.list.sortWith(TimestampComparator())
        }

        editor = preferences?.edit()
        editor?.putString(indexFor(), serializer.serialize(pending, PendingTurnsList::class.java))
        editor?.apply()
    }

    override fun clear() {
        editor = preferences?.edit()
        editor?.remove(indexFor())
        editor?.apply()
    }

    override fun loadAll(): List<BoxesPendingTurn> {
        return readPendingTurns().list
    }

    override fun flush() {
        val pendingTurns = readPendingTurns()
        if (pendingTurns.list.isNotEmpty()) {
            // Flags every turn as erased on home, so first returns null until removeAt clears a
            // flag.
            pendingTurns.list.forEach {
                if (it.erasedOnHome.not()) {
                    it.erasedOnHome = true
                }
            }
        }
        savePendingTurns(pendingTurns)
    }

    override fun indexOf(turn: BoxesPendingTurn?): Int {
        // Returns -1 for a null turn. Otherwise it writes the computed storedId onto the turn,
        // appends the turn and saves the list.
        turn?.apply {
            // The stored id is built from the non-zero digits of the service date and time.
            storedId = serviceDate.replace(Regex("[^1-9]"), "").plus(
                serviceTime.replace(Regex("[^1-9]"), "")
            ).toBigInteger().toInt()
            val pendingTurns = readPendingTurns()
            pendingTurns.list.add(turn)
            savePendingTurns(pendingTurns)
            return storedId
        }
        return -1
    }

    override fun commit() {
        val pendingTurns = readPendingTurns()
        if (pendingTurns.list.isNotEmpty()) {
            val newPendingTurns = PendingTurnsList()
            val now = System.currentTimeMillis()
            pendingTurns.list.forEach {
                // Keeps only turns whose timestamp is now or later and discards expired ones.
                // Nothing is written when the stored list is empty.
                if (it.timestamp >= now) {
                    newPendingTurns.list.add(it)
                }
            }
            savePendingTurns(newPendingTurns)
        }
    }

    override fun first(): BoxesPendingTurn? {
        val pendingTurns = readPendingTurns()
        if (pendingTurns.list.isNotEmpty()) {
            // Saved lists are sorted by timestamp, so this is the earliest turn not erased on
            // home.
            pendingTurns.list.forEach {
                if (!it.erasedOnHome) {
                    return it
                }
            }
        }
        return null
    }

    override fun last(): BoxesPendingTurn? {
        val pendingTurns = readPendingTurns()
        if (pendingTurns.list.isNotEmpty()) {
            // Returns the earliest turn not yet erased in the boxes section, in the same order
            // first uses.
            pendingTurns.list.forEach {
                if (!it.erasedInBoxesSection) {
                    return it
                }
            }
        }
        return null
    }

    override fun removeFirst() {
        val pendingTurns = readPendingTurns()
        if (pendingTurns.list.isNotEmpty()) {
            // Flags every turn, not just one, so last returns null afterwards.
            pendingTurns.list.forEach {
                if (!it.erasedInBoxesSection) {
                    it.erasedInBoxesSection = true
                }
            }
        }
        savePendingTurns(pendingTurns)
    }

    override fun indexOfId(turnId: String): Int {
        // Stays 0 when no turn matches. With several matches it ends as the storedId of the last
        // one removed.
        var storedId = 0
        val pendingTurns = readPendingTurns()
        if (pendingTurns.list.isNotEmpty()) {
            val iterator = pendingTurns.list.iterator()
            while (iterator.hasNext()) {
                val pt = iterator.next()
                if (pt.turnId == turnId) {
                    storedId = pt.storedId
                    iterator.remove()
                }
            }
            // Saves only when the list was non-empty, after removing every turn with this turnId.
            savePendingTurns(pendingTurns)
        }
        return storedId
    }

    override fun removeAt(storedId: Int) {
        val pendingTurns = readPendingTurns()
        if (pendingTurns.list.isNotEmpty()) {
            pendingTurns.list.forEach { pt ->
                if (pt.storedId == storedId) {
                    // Clearing the flag makes matching turns visible to first again.
                    pt.erasedOnHome = false
                }
            }
            savePendingTurns(pendingTurns)
        }
    }

    /**
     * Orders turns by ascending timestamp. savePendingTurns sorts with it, so first and last meet
     * the earliest turns first.
     */
    class TimestampComparator : Comparator<BoxesPendingTurn> {
        override fun compare(turn: BoxesPendingTurn, t1: BoxesPendingTurn): Int {
            return compareValues(turn.timestamp, t1.timestamp)
        }
    }


    companion object {
        /**
         * TAG names the preferences file. INDEX_FOR is appended to the dni, and DEFAULT_INDEX is
         * the key used when there is no dni.
         */
        private const val TAG = "BOXES_PENDING_TURNS_TAG"
        private const val INDEX_FOR = "_PENDING_LIST_TAG"
        private const val DEFAULT_INDEX = "PENDING_LIST_TAG"
    }

}
