/*
 * Names a service and lists its specs, each carrying its own tasks.
 */
package com.alretia.data.model.boxes.domain

data class BoxServiceDM(
    val service_name: String,
    val specs: List<BoxServiceSpecDM>
)
