/*
 * Holds one account entry's icon id, name, section and optional analytic string.
 */
package app.myaccount

data class MyAccountItem(
    val icon: Int,
    val name: String,
    val section: MyAccountSection,
    val analytic: String? = null
)
