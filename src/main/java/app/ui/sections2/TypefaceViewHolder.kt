/*
 * Styles a title label with a typeface that FontManager looks up, and wires the open button to
 * showWarning on the base class's itemFactoryValue.
 */
package app.ui.sections2

import android.view.View
import app.account.AccountAlertView
import app.adapter3.BaseItemViewHolder
import app.ui.binding.FsChatbotItemBinding
import app.ui.item.TypefaceTitleItem
import com.alretia.jpm.utils.TypefaceProvider as FontManager

class TypefaceViewHolder(
    override val binding: FsChatbotItemBinding,
    account: AccountAlertView?
) : BaseItemViewHolder(binding, account) {

    companion object {
        private fun onTypefaceClick(holder: TypefaceViewHolder, view: View) {
            val item = (holder.itemFactoryValue as AccountAlertView?)
            // Does nothing when (itemFactoryValue as AccountAlertView?) returns null.
            item?.showWarning()
        }
    }

    fun bind(item: TypefaceTitleItem? = null) = with(binding) {
        // With a null item, which is also the default, the label keeps its current typeface, but
        // the button listener is still set.
        item?.let {
            label.typeface = FontManager.getTypeface(contextValue, it.typeFaceTitle)
        }
        openButton.setOnClickListener { onTypefaceClick(this@TypefaceViewHolder, it) }
    }
}
