/*
 * Holds stations and attributes together, and extras may be null, unlike the other two lists.
 */
package com.alretia.jpm.domain.stations

import com.alretia.data.model.briberex.Attributes as AttributeItem
import com.alretia.data.model.briberex.Stations as Station

class StationsBundle(val stations: List<Station>,
                     val attributes: List<AttributeItem>,
                     val extras: List<Station>?)
