/*
 * Turns a BoxesAppointmentEntity into a BoxesAppointmentDM that holds only its appointment id;
 * map2 casts the untyped input and delegates.
 */
package app.mapper

import com.alretia.data.model.boxes.domain.BoxesAppointmentDM
import com.alretia.data.model.boxes.entity.appoinment.BoxesAppointmentEntity
import mapping.NestedListMapper

class BoxesAppointmentMapper : NestedListMapper<Any, Any>() {


    fun toEntity(o2: BoxesAppointmentDM): BoxesAppointmentEntity = TODO("Not yet implemented")

    /**
     * A null appointment_id becomes an empty string.
     */
    fun toDomain(o1: BoxesAppointmentEntity) =
        BoxesAppointmentDM(o1.appointment_id ?: "")

    override fun map1(o: Any?): Any? = toEntity(o as BoxesAppointmentDM)

    override fun map2(o: Any?): Any? = toDomain(o as BoxesAppointmentEntity)
}
