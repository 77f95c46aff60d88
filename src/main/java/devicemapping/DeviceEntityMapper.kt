/*
 * Converts stored device records into the domain device model by copying each field across under
 * the same name, with no defaults or conversion, so a field added to both types needs its own line
 * in map2.
 */
package devicemapping

import com.alretia.data.model.device.domain.DeviceDM
import com.alretia.data.model.device.entity.DeviceEntity
import mapping.NestedListMapper

class DeviceEntityMapper : NestedListMapper<DeviceEntity, DeviceDM>() {
    override fun map1(dm: DeviceDM): Nothing {
        TODO("Not yet implemented")
    }

    override fun map2(entity: DeviceEntity): DeviceDM {
        return DeviceDM(
            deviceId = entity.deviceId,
            manufacturer = entity.manufacturer,
            model = entity.model,
            serial = entity.serial,
            lastDateLogin = entity.lastDateLogin,
            dni = entity.dni,
            email = entity.email,
            universalId = entity.universalId,
            enabled = entity.enabled,
            lastLoginDescription = entity.lastLoginDescription,
        )
    }
}
