/*
 * A section with one editable profile text, empty by default, that starts enabled.
 */
package sections

class ProfileTopSection (var profileTopText: String = ""): BaseSection()
