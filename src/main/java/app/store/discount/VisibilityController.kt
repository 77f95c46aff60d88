/*
 * Applies a visibility value to one view and then reports it, with an extra integer, to the
 * listener if one is set.
 */
package app.store.discount

class VisibilityController(private val view: android.view.View) {

    private var listener: VisibilityListener? = null

    fun setListener(listener: VisibilityListener?) {
        this.listener = listener
    }

    fun updateVisibility(visibility: Int, extra: Int) {
        view.visibility = visibility
        listener?.onVisibilityChanged(visibility, extra)
    }

    interface VisibilityListener {
        fun onVisibilityChanged(visibility: Int, extra: Int)
    }
}
