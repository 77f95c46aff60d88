/*
 * Sealed parent of loading dialogs: title and message resources, and whether cancelling is
 * allowed.
 */
package dialogs

import androidx.annotation.StringRes

sealed class LoadingState(@StringRes val titleRes: Int, @StringRes val messageRes: Int, val cancelable: Boolean)
