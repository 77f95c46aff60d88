/*
 * An open section base that adds a mutable enabled flag, which starts true.
 */
package sections

open class BaseSection(var enabled: Boolean = true) : Section()
