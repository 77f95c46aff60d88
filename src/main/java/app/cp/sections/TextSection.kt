/*
 * Open base for collapsible text sections that starts collapsed, closable and visible. Subclasses
 * such as RichTextSection override its open properties.
 */
package app.cp.sections

open class TextSection(open val title: String,
                       open val content: String,
                       open var expanded: Boolean = false,
                       open var closable: Boolean = true,
                       open var visible: Boolean = true,
                       open val analytics: String = ""): BaseSection()
