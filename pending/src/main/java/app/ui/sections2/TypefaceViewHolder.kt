package app.ui.sections2

import android.view.View
import app.account.AccountAlertView
import app.adapter3.BaseItemViewHolder
import app.ui.binding.FsChatbotItemBinding
import app.ui.item.TypefaceTitleItem
import com.alretia.jpm.utils.FontManager

class TypefaceViewHolder(
    binding: FsChatbotItemBinding,
    account: AccountAlertView?
) : BaseItemViewHolder(binding, account) {

    companion object {
        private fun onTypefaceClick(holder: TypefaceViewHolder, view: View) {
            val item = holder.itemFactoryValue()
            // Does nothing when itemFactoryValue() returns null.
            item?.showWarning()
        }
    }

    /**
     * With a null item the label's typeface is left as it was, but the button listener is still
     * set.
     */
    fun bind(item: TypefaceTitleItem? = null) = with(binding) {
        item?.let {
            label.typeface = FontManager.getInstance(contextValue(), it.typeFaceTitle)
        }
        openButton.setOnClickListener { onTypefaceClick(this@TypefaceViewHolder, it) }
    }
}
