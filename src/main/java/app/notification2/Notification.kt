/*
 * Models an inbox notification with value semantics. equals, hashCode and toString are written by
 * hand over all nine properties, in the form a data class would generate.
 */
package app.notification2

class Notification(
    val id: Long = 0,
    var title: String = "",
    var message: String = "",
    var genericData: String = "",
    var date: String = "",
    val category: String = "",
    var readStatus: Boolean = false,
    var imageUrl: String = "",
    var idInbox: String? = null
) : BaseNotification() {
    /**
     * Equal only to another Notification whose every property matches, so two items that differ
     * only in readStatus are unequal.
     */
    override fun equals(any: Any?): Boolean {
        if (this === any) return true
        if (any !is Notification) return false

        if (id != any.id) return false
        if (title != any.title) return false
        if (message != any.message) return false
        if (genericData != any.genericData) return false
        if (date != any.date) return false
        if (category != any.category) return false
        if (readStatus != any.readStatus) return false
        if (imageUrl != any.imageUrl) return false
        if (idInbox != any.idInbox) return false

        return true
    }

    override fun hashCode(): Int {
        // Mixes the same nine fields as equals with the factor 31; readStatus counts as 1 or 0,
        // and a null idInbox counts as 0. Most fields are var, so changing one after storing the
        // item in a hash-based collection makes it unfindable there.
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + genericData.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + (if (readStatus) 1 else 0)
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + (idInbox?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Notification(id=$id, title=$title, message=$message, genericData=$genericData, date=$date, category=$category, readStatus=$readStatus, imageUrl=$imageUrl, idInbox=$idInbox)"
    }
}
