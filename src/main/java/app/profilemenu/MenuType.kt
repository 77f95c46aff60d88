/*
 * A closed set of menu kinds, each a singleton with its own distinct integer code.
 */
package app.profilemenu

sealed class MenuType(val code:Int){
    object Profile : MenuType(4)
    object Share : MenuType(3)
    object Support : MenuType(1)
    object Logout : MenuType(5)
    object Version : MenuType(2)
}
