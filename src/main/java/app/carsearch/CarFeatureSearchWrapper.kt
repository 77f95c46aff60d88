package app.carsearch

import java.io.Serializable

/**
 * Serialization succeeds only if every String in the list is serializable.
 */
data class CarFeatureSearchWrapper(
    val title: Int,
    val subTitle: Int,
    val hint: Int,
    val emptyListText: Int,
    val list: List<String>
): Serializable
