/*
 * Sealed base for list cards that carry an enabled flag and can be parcelled.
 */
package cards2

import android.os.Parcelable
import items.ListItem

sealed class BaseCard(
  var enabled: Boolean = false
) : ListItem, Parcelable
