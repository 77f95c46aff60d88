package app.device.mapper

import app.device.DeviceUtils
import com.alretia.data.model.device.domain.DeviceDM
import devices2.DeviceItem
import java.util.Locale
import mapping.NestedListMapper

class DeviceInfoMapper(
    private val deviceUtils: DeviceUtils
) : NestedListMapper<DeviceItem, DeviceDM>() {


    override fun mapBack(o2: DeviceItem): Nothing {
        TODO("Not yet implemented")
    }

    override fun toDeviceInfo(o1: DeviceDM): DeviceItem {
        // Capitalises only the manufacturer's first letter in the default locale; "samsung" and
        // "SM-A515F" give "Samsung SM-A515F".
        val name = o1.manufacturer.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(
                Locale.getDefault()
            ) else it.toString()
        } + " " + o1.model
        // A missing login description is shown as an empty string.
        val connection = o1.lastLoginDescription ?: ""
        val serial = o1.serial
        // Looks up the current device again for every mapped item.
        val isCurrentDevice = deviceUtils.getCurrentDevice().serial == o1.serial

        return DeviceItem(name, connection, serial, isCurrentDevice)
    }

}
