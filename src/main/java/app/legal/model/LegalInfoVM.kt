/*
 * Immutable entry of icon, name, section and analytic string values.
 */
package app.legal.model

data class LegalInfoVM(val icon: Int, val name: String, val section: String, val analytic: String)
