package app.model.parcelable

import android.os.Parcelable
import app.ui.list.ListItem

/**
 * Sealed parent; each subclass supplies its own Parcelable CREATOR field.
 */
sealed class BaseRewardItem : ListItem, Parcelable
