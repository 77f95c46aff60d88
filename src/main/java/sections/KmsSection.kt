/*
 * A section with a fixed user name and three editable texts, all empty by default.
 */
package sections

class KmsSection (val userName: String = "",
                  var kmsTxt1: String = "",
                  var kmsTxt2: String = "",
                  var kmsTxt3: String = "") : BaseSection()
