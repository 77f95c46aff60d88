/*
 * Sealed list item holding a feature flag, a title resource and a mutable enabled flag; getTitle
 * returns the resolved string, trimmed.
 */
package app.features

import androidx.annotation.StringRes
import app.android.resources.ResourceAccess
import app.build.FeatureFlag
import items.ListItem

sealed class FeatureItem(val feature: FeatureFlag, @StringRes val titleRes: Int, var enabled: Boolean) :
    ListItem {
    fun getTitle(appResources: ResourceAccess): String = appResources.getString(titleRes).trim()
}
