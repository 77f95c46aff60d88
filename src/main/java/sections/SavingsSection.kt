/*
 * A section with two editable savings texts, both empty unless passed in.
 */
package sections

class SavingsSection (var savingsTxt1: String = "",
                      var savingsTxt2: String = ""): BaseSection()
