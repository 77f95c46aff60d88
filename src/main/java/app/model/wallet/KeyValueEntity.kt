/*
 * Persists one code and value string pair as a Realm object.
 */
package app.model.wallet

import io.realm.RealmObject

open class KeyValueEntity(
    var code: String = "",
    var value: String = ""
) : RealmObject()
