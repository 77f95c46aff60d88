/*
 * Converts feature flag entities into domain models. Missing text fields become empty strings and
 * missing numbers become -1, so the model holds no nulls for those fields.
 */
package app.features.mapper

import com.alretia.data.model.features.FeatureFlagsDM
import com.alretia.data.model.features.FeatureFlagsEntity
import mapping.NestedListMapper

class FeatureFlagsMapper : NestedListMapper<FeatureFlagsEntity, FeatureFlagsDM>() {

    /**
     * The isActive and enabled flags are copied as they are. For example, an entity with a null id
     * and a null code maps to id -1 and code "".
     */
    override fun map2(o1: FeatureFlagsEntity): FeatureFlagsDM {
        return FeatureFlagsDM(
            description = o1.description ?: "",
            feature = o1.feature ?: "",
            androidVersion = o1.androidVersion ?: -1,
            isActive = o1.isActive,
            code = o1.code  ?: "",
            id = o1.id ?: -1,
            enabled = o1.enabled,
        )
    }

    override fun map1(o2: FeatureFlagsDM): Nothing {
        TODO("Not yet implemented")
    }
}
