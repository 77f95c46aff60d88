/*
 * Attaches a fragment through the registered listener only when the subclass's isShowable check
 * passes; setView returns the presenter for chaining.
 */
package app.fragment

import androidx.fragment.app.FragmentManager

abstract class DialogPresenter {
    private var view: FragmentListener? = null

    fun setView(view: FragmentListener): DialogPresenter {
        this.view = view
        return this
    }

    fun show(manager: FragmentManager) {
        if (isShowable()) view?.attachFragment(manager)
    }

    protected abstract fun isShowable(): Boolean
}
