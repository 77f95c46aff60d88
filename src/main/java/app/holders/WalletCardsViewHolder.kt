/*
 * Binds the wallet section. bindWallet builds a SimpleItemAdapter over the card items and stores
 * it on the WalletState. It lays the cards out in a horizontal RecyclerView with a width
 * decoration and shows the balance, its visibility toggle and an error label from the state's
 * payload. bindPayloadChanges is the partial path: it updates only the balance text and icon from
 * a DecBalanceInfo and writes them back into the payload, so a later full bind shows the same
 * values. Header taps go to onWalletClicked and the visibility button calls refreshDecBalance.
 */
package app.holders

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.transfer.adapter.SimpleItemAdapter
import wallet2.ItemClickListener
import app.ui.binding.WalletViewHolderBinding
import app.ui.decoration.WidthDecoration
import app.util.view.makeGone
import app.util.view.makeVisible
import app.util.view.setGoneIf
import app.util.view.setVisibilityAll
import app.callbacks.DecBalanceInfo
import app.cards3.CardItemBase
import items.ListItem
import wallet2.WalletState

class WalletCardsViewHolder(
    binding: WalletViewHolderBinding,
    contentView: ItemClickListener?,
) : BindingViewHolder(binding, contentView) {
    init {
        binding.apply {
            clHeader.setOnClickListener { v -> onDetailsClick(contentView, v) }
            icDec.visibilityButton.setOnClickListener { v -> onFooterClick(contentView, v) }
        }
    }

    /**
     * It is built with count minus one, so three cards give WidthDecoration(2, activity). Removing
     * index 0 first keeps repeated binds from stacking decorations, which assumes this holder adds
     * no more than one.
     */
    private fun WalletViewHolderBinding.addCardDecoration(
        count: Int,
        activity: Activity,
    ) {
        val widthDecoration = WidthDecoration(count - 1, activity)
        if (rvCards.itemDecorationCount > 0) rvCards.removeItemDecorationAt(0)
        rvCards.addItemDecoration(widthDecoration)
    }

    /**
     * reverseLayout = false overrides the true passed to the constructor, leaving a forward
     * horizontal layout that stacks from the end. A new manager and animator are set on every
     * bind.
     */
    private fun WalletViewHolderBinding.setupLayoutManager(context: Context) {
        rvCards.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, true).apply {
                stackFromEnd = true
                reverseLayout = false
            }
        rvCards.itemAnimator = DefaultItemAnimator()
    }

    private fun onDetailsClick(
        contentView: ItemClickListener?,
        v: View,
    ) {
        contentView?.onWalletClicked()
    }

    private fun onFooterClick(
        contentView: ItemClickListener?,
        v: View,
    ) {
        contentView?.refreshDecBalance()
    }

    private fun WalletViewHolderBinding.updateCardsVisibility(
        empty: Boolean,
        visible: Boolean,
    ) {
        // The caller passes visible as !showDec. With no cards and showDec false, only the empty
        // state shows. With no cards and showDec true, the card list is hidden but the balance
        // view stays.
        if (empty && visible) {
            clEmptyState.makeVisible()
            setVisibilityAll(View.GONE, icDec.root, rvCards)
        } else {
            clEmptyState.makeGone()
            rvCards.setGoneIf(empty)
            icDec.root.setGoneIf(visible)
        }
    }

    fun bindWallet(
        context: Context?,
        activity: Activity?,
        wallet: ListItem,
    ) {
        if (wallet is WalletState) {
            // A new adapter replaces any stored one only when a context exists; the items are cast
            // unchecked to List<CardItemBase>.
            context?.let { wallet.adapter = SimpleItemAdapter(wallet.items as List<CardItemBase>) }
            (binding as WalletViewHolderBinding).apply {
                context?.run { setupLayoutManager(this) }
                rvCards.adapter = wallet.adapter
                slCards.setGoneIf(wallet.isDataLoaded)
                icDec.decimalAmount.text = wallet.payload.balance
                // The visibility button and the error label are opposites: an error hides the
                // button and shows the label.
                icDec.visibilityButton.setGoneIf(wallet.payload.hasError)
                wallet.payload.visibilityIcon?.let {
                    icDec.visibilityButton.setImageResource(it)
                }
                tvBalanceError.root.setGoneIf(!wallet.payload.hasError)
                // The decoration needs an Activity, so with none the cards keep any decoration
                // from an earlier bind.
                activity?.let { addCardDecoration(wallet.items.size, it) }
                if (wallet.isDataLoaded) {
                    updateCardsVisibility(wallet.items.isEmpty(), !wallet.payload.showDec)
                }
            }
        }
    }

    /**
     * Only the first payload is read, and first() throws on an empty list. Items that are not a
     * WalletState, or payloads that are not a DecBalanceInfo, change nothing.
     */
    fun bindPayloadChanges(
        item: ListItem,
        payloads: MutableList<Any>,
    ) {
        val imageLabelViewBinding = (binding as WalletViewHolderBinding).icDec
        val cardWithNewBalance = item as? WalletState
        cardWithNewBalance?.run {
            val newBalance = payloads.first() as? DecBalanceInfo
            newBalance?.run {
                val payload = cardWithNewBalance.payload
                imageLabelViewBinding.decimalAmount.text = balance
                // The payload is updated along with the view, so a later full bindWallet shows the
                // new balance and icon rather than the old ones.
                payload.balance = balance
                imageLabelViewBinding.visibilityButton.setImageResource(icon)
                payload.visibilityIcon = icon
            }
        }
    }
}
