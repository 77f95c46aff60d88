/*
 * Section holding a label and a count, starting empty and zero.
 */
package app.store

class LabelSection(
    enabled: Boolean
) : BaseSection(enabled) {
    var label: String = ""
    var count: Int = 0
}
