/*
 * Builds a DateDM from a DateEntity, copying free, year, month and day and converting the nested
 * appointments with AppointmentMapper.
 */
package app.mapper

import com.alretia.data.model.boxes.domain.calendar.AppointmentDM
import com.alretia.data.model.boxes.domain.calendar.DateDM
import com.alretia.data.model.boxes.entity.calendar.DateEntity
import mapping.NestedListMapper

class DateMapper : NestedListMapper<Any, Any>() {


    fun toEntity(dm: DateDM?): DateEntity = TODO("Not yet implemented")

    fun toDomain(o1: DateEntity) = DateDM(
        appointments = AppointmentMapper().map2(
            o1.appointments
        ) as List<AppointmentDM>,
        free = o1.free,
        year = o1.year,
        month = o1.month,
        day = o1.day
    )

    override fun map1(o: Any?): Any? = toEntity(o as DateDM?)

    override fun map2(o: Any?): Any? = toDomain(o as DateEntity)

}
