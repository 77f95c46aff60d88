/*
 * Converts station attributes in both directions: map2 turns a parsed Attributes into a
 * StationAttributeDM, and map1 rebuilds an Attributes from one. Both station mappers rely on it.
 */
package com.alretia.data.model.orders.detail.mappers

import com.alretia.data.model.briberex.Attributes
import com.alretia.data.model.orders.detail.domian.StationAttributeDM
import mapping.NestedListMapper

class StationAttributeEntityDMMapper : NestedListMapper<Attributes, StationAttributeDM>() {
    override fun map1(o2: StationAttributeDM): Attributes {
        with(o2) {
            // Fields are copied across unchanged, so the empty strings that map2 produced stay
            // empty and are not turned back into null.
            return Attributes(
                    attributeCode = attributeCode,
                    icon = icon,
                    description = description,
                    isServiceEnabled = isServiceEnabled,
                    isSelected = isSelected,
                    isShowInApp = isShowInApp
            )
        }
    }

    override fun map2(o1: Attributes): StationAttributeDM {
        with(o1) {
            // The arguments are positional. A null attributeCode, icon or description becomes an
            // empty string, while the three flags pass through as they are.
            return StationAttributeDM(
                    attributeCode.orEmpty(),
                    icon.orEmpty(),
                    description.orEmpty(),
                    isServiceEnabled,
                    isSelected,
                    isShowInApp
            )
        }
    }
}
