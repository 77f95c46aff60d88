/*
 * Holder for the add-code row. A tap anywhere on the root view calls onAddCodeClicked on the
 * listener, if one is set.
 */
package myteam.holders

import android.view.View
import app.adapter3.BaseItemViewHolder
import app.ui.binding.DiscountAddCodeItemBinding
import listeners.OnActionClickListener

internal class ActionViewHolder(binding: DiscountAddCodeItemBinding, listener: OnActionClickListener?) :
    BaseItemViewHolder(binding, listener) {

    init {
        binding.root.setOnClickListener {
            handleClick(listener, it)
        }
    }

    companion object {
        /**
         * The tapped view is passed in but not used.
         */
        private fun handleClick(listener: OnActionClickListener?, view: View) {
            listener?.onAddCodeClicked()
        }
    }
}
