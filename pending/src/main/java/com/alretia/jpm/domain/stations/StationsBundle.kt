package com.alretia.jpm.domain.stations

/**
 * Unlike stations and attributes, extras may be null, not just empty.
 */
class StationsBundle(val stations: List<Station>,
                     val attributes: List<AttributeItem>,
                     val extras: List<Station>?)
