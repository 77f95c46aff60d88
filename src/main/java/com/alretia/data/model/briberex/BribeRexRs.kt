package com.alretia.data.model.briberex

import com.alretia.data.model.briberex.entity.StationsEntity

/**
 * The cached station list (StationRepositoryImpl stores it under CACHE_STATION_RS); stations
 * defaults to null, like StationServicesRs's data.
 */
data class BribeRexRs(
        var stations: List<StationsEntity>? = null
)
