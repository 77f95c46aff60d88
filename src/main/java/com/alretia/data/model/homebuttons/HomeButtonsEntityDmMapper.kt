/*
 * Converts Gson-parsed home button entities into HomeButtonDM models through map2, one entity at a
 * time.
 */
package com.alretia.data.model.homebuttons

import mapping.NestedListMapper

class HomeButtonsEntityDmMapper : NestedListMapper<HomeButtonEntity, HomeButtonDM>() {

    override fun map1(o2: HomeButtonDM): Nothing {
        TODO("Not yet implemented")
    }

    /**
     * A null analytic or action becomes an empty string; minimumBuild and featureFlag stay
     * nullable and pass through unchanged.
     */
    override fun map2(o1: HomeButtonEntity) = HomeButtonDM(
        title = o1.title,
        icon = o1.icon,
        analytic = o1.analytic ?: "",
        action = o1.action ?: "",
        order = o1.order,
        minimumBuild = o1.minimumBuild,
        zoomed = o1.zoomed,
        featureFlag = o1.featureFlag,
    )
}
