/*
 * Pairs a service name with its list of spec rows.
 */
package app.boxservice

data class BoxServiceVM(
    val serviceName: String, val specs: List<BoxServiceSpecsVM>
)
