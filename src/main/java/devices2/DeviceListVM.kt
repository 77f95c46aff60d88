/*
 * An immutable row of device name, last connection, serial and current flag.
 */
package devices2

data class DeviceListVM(
  val deviceName: String,
  val lastConnection: String,
  val serial: String,
  val currentDevice: Boolean
)
