/*
 * Calls the connector-state endpoint through a Retrofit BribeRexService built on the local back
 * end's base. It maps the body with the app's toEcConnectorStateDMList, expecting four connector
 * ids to yield four different ChargerState values.
 */
package com.alretia.data.repository.stations

import app.briberex.mapper.toEcConnectorStateDMList
import com.alretia.data.model.briberex.domain.ChargerState
import org.junit.Assert.assertEquals
import org.junit.Test
import testutil.backendRetrofit

/** Charger connectors through the app's own service and mappers, against the back end on this machine. */
class StationsServiceTest {

    private val service = backendRetrofit()
        .create(BribeRexService::class.java)

    @Test
    fun connectorStatusesBecomeChargerStates() {
        val states = service.getConnectorsStates("connector_id:11|12|13|14").blockingGet().body()!!.data
            .toEcConnectorStateDMList().sortedBy { it.connectorId }
        assertEquals(
            listOf(ChargerState.Available, ChargerState.InUse, ChargerState.OutOfService, ChargerState.Unknown),
            states.map { it.status }
        )
    }
}
