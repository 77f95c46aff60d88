/*
 * Turns an appointment entity into an AppointmentDM, copying the free flag and time unchanged.
 * map2 is the untyped entry point, and DateMapper calls it for nested appointments.
 */
package app.mapper

import com.alretia.data.model.boxes.domain.calendar.AppointmentDM
import com.alretia.data.model.boxes.entity.calendar.AppointmentEntity
import mapping.NestedListMapper

class AppointmentMapper : NestedListMapper<Any, Any>() {


    fun toEntity(dm: AppointmentDM?): AppointmentEntity = TODO("Not yet implemented")

    fun toDomain(o1: AppointmentEntity) = AppointmentDM(
        free = o1.free,
        time = o1.time)

    override fun map1(o: Any?): Any? = toEntity(o as AppointmentDM?)

    override fun map2(o: Any?): Any? = toDomain(o as AppointmentEntity)
}
