/*
 * Converts a device entity into its domain model by copying each field by name, with no defaults
 * or conversions applied.
 */
package app.device.mapping

import com.alretia.data.model.device.domain.DeviceDM
import com.alretia.data.model.device.entity.DeviceEntity
import mapping.NestedListMapper

class DeviceMapper : NestedListMapper<DeviceEntity, DeviceDM>() {
    override fun map1(o2: DeviceDM): Nothing = TODO("Not yet implemented")

    /**
     * All ten fields are copied one to one, so whatever the entity holds, including null where a
     * type allows it, reaches the domain object unchanged.
     */
    override fun map2(o1: DeviceEntity): DeviceDM = with(o1) {
        DeviceDM(
            deviceId = deviceId,
            manufacturer = manufacturer,
            model = model,
            serial = serial,
            lastDateLogin = lastDateLogin,
            dni = dni,
            email = email,
            universalId = universalId,
            enabled = enabled,
            lastLoginDescription = lastLoginDescription
        )
    }
}
