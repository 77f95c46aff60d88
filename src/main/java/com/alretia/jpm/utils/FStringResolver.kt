/*
 * Resolves string resources with optional overrides stored in a private preferences file under
 * keys "fstring_<resource name>". The resource class must be registered with
 * setStringResourceClass before the id-to-name map is first built; until then lookups see an empty
 * map and nothing is cached, and once the map is cached a later registration is not picked up.
 * updateFromJson writes overrides for known names, getString and getFormattedString prefer them
 * over the packaged text, and clear drops them all.
 */
package com.alretia.jpm.utils

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.util.Log
import org.json.JSONObject

object FStringResolver {
    private var stringResourceClass: Class<*>? = null
    private var idNameCache: Map<Int, String>? = null

    private fun getStringOrDefault(context: Context, stringResId: Int): String =
        try {
            context.getString(stringResId)
        } catch (e: Resources.NotFoundException) {
            Log.w("FString", "Unable to find resId $stringResId default value", e)
            ""
        }

    private fun getStoredValue(context: Context, stringResId: Int): String =
        getIdNameMap(context)[stringResId].orEmpty()

    private fun getIdNameMap(context: Context): Map<Int, String> {
        if (idNameCache == null && stringResourceClass == null) {
            return emptyMap()
        }

        // Maps each field's resource id, from getIdentifier, to the field name; names with no
        // string resource get id 0, and when ids repeat mapOf keeps the last name.
        return idNameCache ?: mapOf(*stringResourceClass!!.fields
            .map { getResourceId(context, it.name) to it.name }.toTypedArray()).also {
                idNameCache = it
            }
    }

    private fun getResourceId(context: Context, name: String) =
        context.resources.getIdentifier(name, "string", context.packageName)

    fun setStringResourceClass(stringResourceClass: Class<*>) {
        FStringResolver.stringResourceClass = stringResourceClass
    }

    /** Builds the id-to-name map of the registered class now rather than on first lookup. */
    fun initialize(context: Context) {
        getIdNameMap(context)
    }

    private fun toPrefKey(id: String) = "fstring_$id"

    private fun getPrefKey(context: Context, stringResId: Int) =
        getStoredValue(context, stringResId).let {
            toPrefKey(it)
        }

    private val preferencesProvider: (Context) -> SharedPreferences = {
        it.getSharedPreferences("fstring_config", Context.MODE_PRIVATE)
    }

    private fun applyJson(context: Context, json: JSONObject) {
        val nameIdMap = getIdNameMap(context)
        val editor = preferencesProvider(context).edit()
        // Only JSON keys equal to a field name of the registered class are stored; other keys are
        // skipped, and existing overrides not named in the JSON stay as they are.
        json.keys().forEach { key ->
            nameIdMap.values.find { it == key }?.let {
                try {
                    with(json.getString(it)) {
                        editor.putString(toPrefKey(it), this)
                    }
                } catch (e: Exception) {
                    Log.e(
                        "FString",
                        "setFromJSON error while adding $it to preferences.",
                        e
                    )
                }
            }
        }
        editor.apply()
    }

    fun clear(context: Context) = preferencesProvider(context).edit().clear().apply()

    fun getString(context: Context, stringResId: Int): String =
        getStringOrDefault(context, stringResId).let {
            preferencesProvider(context).getString(getPrefKey(context, stringResId), it)!!
        }

    fun getFormattedString(
        context: Context,
        stringResId: Int,
        args: List<Any?>
    ): String = preferencesProvider(context)
        .getString(getPrefKey(context, stringResId), "").let { originalStr ->
            if (originalStr.isNullOrEmpty()) {
                context.getString(stringResId, *args.toTypedArray())
            } else {
                String.format(originalStr, *args.toTypedArray())
            }
        }

    fun updateFromJson(context: Context, json: String) {
        if (json.isNotEmpty()) {
            try {
                applyJson(context, JSONObject(json))
            } catch (e: Exception) {
                Log.e("FString", "Updating FString failed.", e)
            }
        }
    }
}
