/*
 * Header list item: two Title objects are equal, and hash alike, exactly when their title strings
 * match.
 */
package app.notification2

class Title(val title: String) : BaseNotification() {
    override fun equals(any: Any?): Boolean {
        if (this === any) return true
        if (any !is Title) return false

        if (title != any.title) return false

        return true
    }

    override fun hashCode(): Int {
        return title.hashCode()
    }

    override fun toString(): String {
        return "Title(title=$title)"
    }
}
