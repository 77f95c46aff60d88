/*
 * Shows, hides and toggles views, and wires clicks on views to the presenter of an MVP fragment,
 * dialog or activity, which receives only the clicked view's id through onViewClicked. Each click
 * helper sets one listener per view that forwards to a private handler bound to the host, so a
 * later call replaces any earlier listener on the same view. The @JvmName functions give Java
 * callers plain static entry points with distinct names.
 */
@file:JvmName("ViewExtensionsKt")

package app.util.view

import android.view.View
import androidx.constraintlayout.widget.Group
import com.alretia.jpm.mvp.base.LifecycleListener
import com.alretia.jpm.utils.FStringResolver
import com.alretia.jpm.view.activity.base.BaseMvpActivity
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import com.alretia.jpm.view.fragment.dialogs.base.MvpDialogFragment

fun View.makeVisible() { visibility = View.VISIBLE }
fun View.makeInvisible() { visibility = View.INVISIBLE }
fun View.makeGone() { visibility = View.GONE }
@JvmName("makeVisibleOn")
fun makeVisible(view: View) = view.makeVisible()
@JvmName("makeGoneOn")
fun makeGone(view: View) = view.makeGone()

/**
 * Infix, so Kotlin callers can write view setGoneIf flag; a false flag makes the view VISIBLE
 * rather than leaving its current state.
 */
infix fun View.setGoneIf(condition: Boolean) { visibility = if (condition) View.GONE else View.VISIBLE }
fun View.setInvisibleIf(condition: Boolean) { visibility = if (condition) View.INVISIBLE else View.VISIBLE }
@JvmName("setGoneIfOn")
fun setGoneIf(view: View, condition: Boolean) = view.setGoneIf(condition)

fun Group.makeGroupVisible() { visibility = View.VISIBLE }
fun Group.makeGroupGone() { visibility = View.GONE }
@JvmName("makeGroupGoneOn")
fun makeGroupGone(group: Group) = group.makeGroupGone()

fun BaseMvpFragment<*>.addViewClickListener(vararg views: View) {
    views.forEach {
        it.setOnClickListener(this::onFragmentViewClick)
    }
}

internal fun MvpDialogFragment<*, *>.addViewClickListener(vararg views: View) {
    views.forEach {
        it.setOnClickListener(this::onDialogViewClick)
    }
}

internal fun MvpDialogFragment<*, *>.addDialogClickListeners(vararg views: View) = addViewClickListener(*views)

@JvmName("addDialogClickListenersOn")
internal fun addDialogClickListeners(dialog: MvpDialogFragment<*, *>, vararg views: View) = dialog.addViewClickListener(*views)

/**
 * Does nothing when the dialog has no presenter at click time; the presenter is looked up on each
 * click, not when the listener is set.
 */
private fun MvpDialogFragment<*, *>.onDialogViewClick(view: View) = presenter?.onViewClicked(view.id)

fun BaseMvpFragment<*>.addFragmentClickListeners(vararg views: View) = addViewClickListener(*views)

@JvmName("addFragmentClickListenersOn")
fun addFragmentClickListeners(fragment: BaseMvpFragment<*>, vararg views: View) = fragment.addViewClickListener(*views)

/**
 * A click is dropped when presenter2 is null or is not a LifecycleListener.
 */
private fun BaseMvpFragment<*>.onFragmentViewClick(view: View) {
    (presenter2 as? LifecycleListener)?.onViewClicked(view.id)
}

fun BaseMvpActivity.addViewClickListener(vararg views: View) {
    views.forEach {
        it.setOnClickListener(this::onActivityViewClick)
    }
}

fun BaseMvpActivity.addActivityClickListeners(vararg views: View) = addViewClickListener(*views)

@JvmName("addActivityClickListenersOn")
fun addActivityClickListeners(activity: BaseMvpActivity, vararg views: View) = activity.addViewClickListener(*views)

private fun BaseMvpActivity.onActivityViewClick(view: View) {
    getPresenter()?.onViewClicked(view.id)
}

fun BaseMvpFragment<*>.removeClickListeners(vararg views: View) {
    views.forEach {
        it.setOnClickListener(null)
    }
}

@JvmName("removeClickListenersOn")
fun removeClickListeners(fragment: BaseMvpFragment<*>, vararg views: View) = fragment.removeClickListeners(*views)

/**
 * Returns an empty string when the fragment has no context, such as before it is attached or after
 * it is detached.
 */
fun BaseMvpFragment<*>.getStringOrEmpty(resId: Int): String {
    return this.context?.let {
        FStringResolver.getString(it, resId)
    } ?: ""
}
