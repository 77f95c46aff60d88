/*
 * Turns feature-flag entries into list items under a mapper typed on Any, so each override casts
 * its argument before handing it to a typed method.
 */
package app.featuremap

import app.environment.SessionManager
import app.build.FeatureFlagItem
import app.features.FeatureItem
import app.features.SimpleFeatureItem
import mapping.NestedListMapper

class FeatureMapper(private val sessionManger: SessionManager) : NestedListMapper<Any, Any>() {

    fun mapItem(o2: FeatureItem): Nothing {
        TODO("Not yet implemented")
    }

    fun toFeatureItem(o1: FeatureFlagItem): FeatureItem =
        SimpleFeatureItem(o1.value, o1.title, o1.isEnabled)


    override fun map1(o: Any): Any = mapItem(o as FeatureItem)

    /**
     * Input that is not a FeatureFlagItem throws ClassCastException.
     */
    override fun map2(o: Any): Any = toFeatureItem(o as FeatureFlagItem)
}
