/*
 * Shows a RecyclerView list whose items are wallet, last-payment or last-activity states, each
 * with its own row layout and view holder. getItemViewType maps the item's state class to a type
 * code, onCreateViewHolder inflates the matching binding and holder, and onBindViewHolder hands
 * the item to that holder. The parent's context is kept in a field when holders are created and
 * passed to later binds. Partial updates with payloads reach only wallet rows.
 */
package app.transfer.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.adapter3.BaseItemAdapter
import app.ui.binding.LastActivityViewHolderBinding
import app.ui.binding.LastPaymentViewHolderBinding
import app.ui.binding.WalletViewHolderBinding
import app.holders.PaymentsViewHolder
import app.holders.ServiceMovesViewHolder
import app.holders.WalletCardsViewHolder

import items.ListItem

import wallet2.ItemClickListener
import wallet2.LastActivityState
import wallet2.LastPaymentState
import wallet2.ListState
import wallet2.WalletState

class MultiTypeItemAdapter(private val activity: Activity?, listener: ItemClickListener) :
    BaseItemAdapter(listener) {
    /**
     * Null until the first onCreateViewHolder call; RecyclerView creates a holder before binding
     * it, so binds get the parent's context.
     */
    private var context: Context? = null

    /**
     * The cast throws if an item is not a ListState, and the when has no else branch, so only
     * these three state kinds can be shown.
     */
    override fun getItemViewType(position: Int): Int =
        when (itemsList[position] as ListState) {
            is WalletState -> TYPE_WALLET
            is LastPaymentState -> TYPE_PAYMENTS
            is LastActivityState -> TYPE_ACTIVITY
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = itemsList[position] as ListState
        when (holder) {
            is PaymentsViewHolder -> {
                holder.bindItem(context, item)
            }
            is ServiceMovesViewHolder -> {
                holder.bindItem(context, item)
            }
            is WalletCardsViewHolder -> {
                // Only the wallet holder also receives the activity, which may be null.
                holder.bindWallet(context, activity, item)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        context = parent.context
        val inflater = LayoutInflater.from(parent.context)

        // Any code other than the payment and activity ones, including TYPE_WALLET, falls to the
        // wallet layout.
        return when (viewType) {
            TYPE_PAYMENTS -> {
                val view = LastPaymentViewHolderBinding.inflate(inflater, parent, false)
                // The base class's factory is cast to the click listener each time, and the cast
                // throws if it is not one.
                PaymentsViewHolder(view, factory as ItemClickListener)
            }
            TYPE_ACTIVITY -> {
                val view = LastActivityViewHolderBinding.inflate(inflater, parent, false)
                ServiceMovesViewHolder(view, factory as ItemClickListener)
            }
            else -> {
                val view = WalletViewHolderBinding.inflate(inflater, parent, false)
                WalletCardsViewHolder(view, factory as ItemClickListener)
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // An empty payload list means a full rebind, which the base class handles.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Payloads for payment and activity rows are dropped, so their views stay as they
            // were.
            if (holder is WalletCardsViewHolder) {
                holder.bindPayloadChanges(itemsList[position], payloads)
            }
        }
    }

    companion object {
        private const val TYPE_ACTIVITY = 0
        private const val TYPE_PAYMENTS = 1
        private const val TYPE_WALLET = 3
    }
}
