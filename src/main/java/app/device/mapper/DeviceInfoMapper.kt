/*
 * Maps a device record to a list item. It joins the manufacturer and model into a name, uses an
 * empty string when there is no last login, and marks the device the app is running on.
 */
package app.device.mapper

import app.device.DeviceUtils
import com.alretia.data.model.device.domain.DeviceDM
import devices2.DeviceListVM
import java.util.Locale
import mapping.NestedListMapper

class DeviceInfoMapper(
    private val deviceUtils: DeviceUtils
) : NestedListMapper<DeviceListVM, DeviceDM>() {


    override fun map2(o2: DeviceListVM): Nothing {
        TODO("Not yet implemented")
    }

    override fun map1(o1: DeviceDM): DeviceListVM {
        // Only the first character is title-cased. For example, "samsung" and "SM-A" give "Samsung
        // SM-A".
        val name = o1.manufacturer.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(
                Locale.getDefault()
            ) else it.toString()
        } + " " + o1.model
        val connection = o1.lastLoginDescription ?: ""
        val serial = o1.serial
        // Calls getDeviceInfo for each mapped item. A device counts as current only when its
        // serial equals this device's serial.
        val isCurrentDevice = deviceUtils.getDeviceInfo().serial == o1.serial

        return DeviceListVM(name, connection, serial, isCurrentDevice)
    }

}
