/*
 * Sealed, serializable base for receipt banners: every subtype supplies an icon, a background
 * colour and its text.
 */
package app.receipt

import app.android.resources.ResourceAccess

import java.io.Serializable

sealed class Disclaimer : Serializable {
    abstract fun getIcon(): Int
    abstract fun getBackgroundColor(): Int
    abstract fun getText(resources: ResourceAccess): String
}
