package visibility

import android.app.Activity
import android.graphics.Rect
import android.view.View

/**
 * Tells whether the soft keyboard covers part of an activity's window: listener gets true when it
 * opens and false when it closes, each time that changes. Nothing happens without an activity.
 */
object ActivityVisibilityHelper {

    fun setListener(activity: Activity?, listener: (Boolean) -> Unit) {
        val content = activity?.findViewById<View>(android.R.id.content) ?: return
        // The keyboard starts closed: a first layout with it closed is no change.
        var keyboardVisible = false
        content.viewTreeObserver.addOnGlobalLayoutListener {
            val visibleFrame = Rect()
            content.getWindowVisibleDisplayFrame(visibleFrame)
            val windowHeight = content.rootView.height
            // A keyboard takes well over a seventh of the window; status and navigation bars less.
            val visible = windowHeight - visibleFrame.bottom > windowHeight * 0.15
            if (visible != keyboardVisible) {
                keyboardVisible = visible
                listener(visible)
            }
        }
    }
}
