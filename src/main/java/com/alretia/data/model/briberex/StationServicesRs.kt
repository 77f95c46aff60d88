/*
 * Response wrapper holding a nullable list of attribute entities, null by default.
 */
package com.alretia.data.model.briberex

import com.alretia.data.model.briberex.entity.AttributesEntity

data class StationServicesRs(
        var data: List<AttributesEntity>? = null
)
