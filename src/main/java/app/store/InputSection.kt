/*
 * Input section that is disabled from construction; its length limits start at zero and its texts
 * start empty.
 */
package app.store

class InputSection(
) : BaseSection(isEnabled = false) {
    var minLength: Int = 0
    var maxLength: Int = 0
    var hint: String = ""
    var text: String = ""
    var error: String = ""
}
