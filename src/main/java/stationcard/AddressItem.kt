/*
 * Station list row for an address; distance reads "0 km" until reassigned.
 */
package stationcard

class AddressItem(
    val address: String,
    var distance: String = "0 km"
) : StationItem()
