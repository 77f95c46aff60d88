/*
 * Stores a boolean flag and a comma-separated list of strings in a private SharedPreferences file.
 * Every write goes through one shared editor and ends with apply. getItems splits the stored
 * string back into a list, and remove appends to that string.
 */
package app.privarex

import android.content.Context
import android.content.SharedPreferences
import java.util.ArrayList
import java.util.StringTokenizer
import javax.inject.Inject

class SharedPrefsPrivaRexStore @Inject constructor(
    private val context: Context
) : PreferenceStore {
    private val prefsName = "EXP_CARDS_MANAGER_TAG"
    private val updateFlagKey = "UPDATE_STACK_FLAG"
    private val cardsKey = "EXP_CARDS_TAG"
    private val separator = ","

    private val prefs: SharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
    /**
     * The editor is created once and reused by every write. apply updates the in-memory
     * preferences at once and writes to disk asynchronously.
     */
    private val editor: SharedPreferences.Editor = prefs.edit()

    override fun isEnabled(): Boolean {
        return prefs.getBoolean(updateFlagKey, false)
    }

    override fun setEnabled(enabled: Boolean) {
        editor.putBoolean(updateFlagKey, enabled)
        editor.apply()
    }

    override fun getItems(): ArrayList<String> {
        // A missing key falls back to "", and null or empty input both return a new empty list.
        val items = prefs.getString(cardsKey, "")
        if (items == null || items.isEmpty()) {
            return ArrayList()
        }

        // StringTokenizer skips empty tokens, so "a,b," yields [a, b]. An item that contains a
        // comma comes back as two items.
        val tokenizer = StringTokenizer(items, separator)
        val list = ArrayList<String>()
        while (tokenizer.hasMoreTokens()) {
            list.add(tokenizer.nextToken())
        }

        return list
    }

    override fun clear() {
        editor.remove(cardsKey)
        editor.apply()
    }

    // Appends the item to the stored separated list unless it is already there
    override fun remove(item: String) {
        val items = getItems()
        if (items.contains(item)) {
            return
        }
        val readList = prefs.getString(cardsKey, "")
        // Each append leaves a trailing separator. For example, stored "a," plus item "b" becomes
        // "a,b,".
        editor.putString(cardsKey, readList + item + separator)
        editor.apply()
    }
}
