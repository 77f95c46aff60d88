/*
 * Section wrapping a list of elements of unknown type, so callers must cast each element
 * themselves.
 */
package app.cp.sections

class FwDescriptionSection(val fwDescriptionVMs : List<*>) : BaseSection()
