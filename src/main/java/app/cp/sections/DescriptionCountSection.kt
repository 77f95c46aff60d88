/*
 * Section pairing a mutable description text with a mutable integer count.
 */
package app.cp.sections

class DescriptionCountSection(var description: String, var count: Int) : BaseSection()
