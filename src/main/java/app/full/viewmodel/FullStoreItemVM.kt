/*
 * Sealed common type for the store list's discount and product rows.
 */
package app.full.viewmodel

sealed class FullStoreItemVM
