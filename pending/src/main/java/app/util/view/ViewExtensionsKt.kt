package app.util.view

import android.view.View
import androidx.constraintlayout.widget.Group
import com.alretia.jpm.utils.FStringResolver
import com.alretia.jpm.view.activity.base.BaseMvpActivity
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import com.alretia.jpm.view.fragment.dialogs.base.MvpDialogFragment

fun View.makeVisible() { visibility = View.VISIBLE }
fun View.makeInvisible() { visibility = View.INVISIBLE }
fun View.makeGone() { visibility = View.GONE }

/**
 * false always sets VISIBLE. It never keeps the view's previous visibility.
 */
fun View.setGoneIf(condition: Boolean) { visibility = if (condition) View.GONE else View.VISIBLE }
fun View.setInvisibleIf(condition: Boolean) { visibility = if (condition) View.INVISIBLE else View.VISIBLE }

fun Group.makeGroupVisible() { visibility = View.VISIBLE }
fun Group.makeGroupGone() { visibility = View.GONE }

/**
 * Every view routes its click to the presenter by view id, so each view needs a distinct id for
 * the presenter to tell them apart.
 */
fun BaseMvpFragment.addViewClickListener(vararg views: View) {
    views.forEach {
        it.setOnClickListener(this::onFragmentViewClick)
    }
}

fun MvpDialogFragment.addViewClickListener(vararg views: View) {
    views.forEach {
        it.setOnClickListener(this::onDialogViewClick)
    }
}

private fun MvpDialogFragment.onDialogViewClick(view: View) = presenter.onViewClicked(view.id)

private fun BaseMvpFragment.onFragmentViewClick(view: View) {
    presenter.onViewClicked(view.id)
}

fun BaseMvpActivity.addViewClickListener(vararg views: View) {
    views.forEach {
        it.setOnClickListener(this::onActivityViewClick)
    }
}

private fun BaseMvpActivity.onActivityViewClick(view: View) {
    presenter.onViewClicked(view.id)
}

/**
 * Clears the click listeners, including those set by addViewClickListener.
 */
fun BaseMvpFragment.removeClickListeners(vararg views: View) {
    views.forEach {
        it.setOnClickListener(null)
    }
}

/**
 * Returns "" instead of failing when the fragment has no context, for example when it is detached.
 */
fun BaseMvpFragment.getStringOrEmpty(resId: Int): String {
    return this.context?.let {
        FStringResolver.getString(it, resId)
    } ?: ""
}
