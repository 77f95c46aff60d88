/*
 * Sealed common type for the full list's category and product entries.
 */
package app.full.viewmodel

sealed class FullListItemVM
