/*
 * Sealed base for payment list rows, so every row is both a ListItem and Parcelable.
 */
package app.paymentlist

import android.os.Parcelable
import items.ListItem

sealed class ListItemBase : ListItem, Parcelable
