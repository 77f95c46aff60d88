/*
 * Shows account movements in a RecyclerView on top of SkeletonAdapter, which calls the
 * getDataItemCount, createDataViewHolder and bindDataViewHolder overrides for the real data rows.
 * Movements build up in a private list through addMovements, and bindMovement reads the item at a
 * position and hands it to the holder. The holder's bind sets the date, action and amount, colours
 * the amount, strikes it through for failed states and shows or hides a status label. A row click
 * passes the position the row was given at bind time to the onItemClick lambda.
 */
package app.movements

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.SkeletonAdapter
import app.ui.adapter.SkeletonConfig
import app.ui.binding.DecMovementItemBinding
import com.alretia.data.model.dec.Status
import com.alretia.jpm.R
import dec.model.DecMovementVM

class MovementAdapter(
    adapterConfig: SkeletonConfig,
    private val onItemClick: (itemPosition: Int) -> Unit,
) : SkeletonAdapter(adapterConfig) {
    /**
     * Only addMovements changes this list, and it only ever grows, so positions given to
     * bindMovement index straight into it.
     */
    private val items = mutableListOf<DecMovementVM>()

    override fun getDataItemCount(): Int {
        return items.size
    }

    override fun bindDataViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds only for holders built by createDataViewHolder; a holder of any other
        // type would throw ClassCastException.
        bindMovement(holder as MovementViewHolder, position)
    }

    override fun createDataViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView attaches item views itself; the parent's
        // context is kept for the holder.
        return MovementViewHolder(
            parent.context,
            DecMovementItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onItemClick
        )
    }

    class MovementViewHolder(
        private val context: Context,
        private val binding: DecMovementItemBinding,
        private val onItemClick: (itemPosition: Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * with(binding) returns its last expression, so bind returns the binding.
         */
        fun bind(movement: DecMovementVM, position: Int) = with(binding) {

            date.text = movement.date
            action.text = movement.action
            balance.text = movement.amount
            // colorRes is a colour resource id that ContextCompat resolves to a colour int with
            // the balance view's context.
            balance.setTextColor(
                ContextCompat.getColor(balance.context, movement.colorRes)
            )
            // Reversed and failed transfers show their amount struck through
            if (movement.status == Status.REVERSED || movement.status == Status.TRANSFER_REJECTED || movement.status == Status.TRANSFER_ERROR) {
                balance.paintFlags = balance.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                // Holders are recycled, so the flag must be cleared here; otherwise a row that
                // once showed a reversed movement would keep the strike-through for a normal one.
                balance.paintFlags =
                    balance.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()

            }

            // Every branch sets the label's visibility, so a recycled row never keeps a label from
            // an earlier movement.
            when (movement.status) {
                Status.REFUNDED -> {
                    refunded.visibility = View.VISIBLE
                    refunded.text =
                        refunded.context.getString(R.string.dec_lbl_refunded_move)
                }
                Status.REVERSED -> {
                    refunded.visibility = View.VISIBLE
                    refunded.text =
                        refunded.context.getString(R.string.my_full_store_orders_canceled)
                }
                Status.TRANSFER_PENDING -> {
                    refunded.visibility = View.VISIBLE
                    refunded.text =
                        refunded.context.getString(R.string.dec_transfer_pending)

                }
                Status.TRANSFER_ERROR, Status.TRANSFER_REJECTED -> {
                    refunded.visibility = View.VISIBLE
                    refunded.text =
                        refunded.context.getString(R.string.dec_transfer_rejected)
                }
                else -> {
                    // GONE, not INVISIBLE, so the hidden label takes no space in the row.
                    refunded.visibility = View.GONE
                }

            }

            // The listener is replaced on each bind and captures this bind's position, so a click
            // reports the position the row had when it was last bound.
            root.setOnClickListener { handleClick(position, it) }

            binding
        }

        private fun handleClick(position: Int, view: View) = onItemClick(position)


    }


    /**
     * Appends after the existing items and keeps duplicates; no notify call is made here.
     */
    fun addMovements(moves: List<DecMovementVM>) {
        items.addAll(moves)
    }

    /**
     * position must be within 0 until items.size, or items[position] throws
     * IndexOutOfBoundsException.
     */
    fun bindMovement(viewHolder: MovementViewHolder, position: Int) {
        viewHolder.bind(items[position], position)
    }


}
