/*
 * A closed set of three singleton kinds, so when-checks over it can be exhaustive.
 */
package app.myaccount

sealed class MyAccountSection {
    object Header : MyAccountSection()
    object Footer : MyAccountSection()
    object Divider : MyAccountSection()
}
