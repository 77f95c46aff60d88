/*
 * Section row grouping a list of ServiceItem entries into one list element.
 */
package app.calvedor

class ServicesItem(val services: List<ServiceItem>) : SectionItem()
