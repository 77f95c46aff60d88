/*
 * Sealed parent of the parcelable list item types in this package.
 */
package app.model.parcelable

import android.os.Parcelable
import items.ListItem

sealed class BaseRewardItem : ListItem, Parcelable
