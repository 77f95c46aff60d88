package app.model5

import app.ui.list.ListItem

/**
 * This is a closed set of installment list rows. Subclasses must live in this package and module.
 */
sealed class InstallmentViewModel : ListItem
