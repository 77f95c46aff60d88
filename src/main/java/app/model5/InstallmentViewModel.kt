/*
 * Sealed ListItem base, extended here by the installment header and description rows.
 */
package app.model5

import items.ListItem

sealed class InstallmentViewModel : ListItem
