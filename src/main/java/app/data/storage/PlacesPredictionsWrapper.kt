/*
 * Carries either a search's mapped predictions or the error raised instead.
 */
package app.data.storage

data class PlacesPredictionsWrapper(
    var places: List<*>? = null,
    var throwable: Throwable? = null,
)
