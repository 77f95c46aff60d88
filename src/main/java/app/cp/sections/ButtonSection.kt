/*
 * Section describing a button with its text, a mutable position defaulting to 0 and an enabled
 * flag defaulting to true.
 */
package app.cp.sections

class ButtonSection(val buttonText: String,
                         var position: Int = 0,
                         var enabled: Boolean = true)
    : BaseSection()
