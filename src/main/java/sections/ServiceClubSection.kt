/*
 * A section with two editable texts and an enabled4 flag, which starts true.
 */
package sections

class ServiceClubSection(var srvclbTxt1: String = "",
                         var srvclbTxt2: String = "",
                         var enabled4 : Boolean = true) : BaseSection()
