/*
 * A section with two full texts, empty by default, that starts enabled.
 */
package sections

class FullTextSection(var fullTxt1: String = "",
                      var fullTxt2: String = "") : BaseSection()
