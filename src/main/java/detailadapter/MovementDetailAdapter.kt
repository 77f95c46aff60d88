/*
 * Holds a flat list of section objects and gives each a view type from its position in kinds.
 * onCreateViewHolder builds the holder for that type, and onBindViewHolder picks the bind call by
 * the holder's class and casts the item. Sections are only ever appended. The holders for
 * DecPurchaseEvent, DecMovementList, RefundedSection and DecOperationResult receive the
 * DetailActionListener; the other three holders do not.
 */
package detailadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.listener.DetailActionListener
import app.ui.binding.ComposeItemBinding
import app.ui.binding.ItemDecSimpleMovementBinding
import app.ui.binding.PaymentLinkBottomSectionBinding
import app.ui.binding.PeldavelMovesBinding
import app.ui.binding.RefundedDisclaimerBinding
import app.ui.binding.VelneLorTopBinding
import app.velnelor.viewholders.BottomSectionViewHolder
import app.velnelor.viewholders.MovementTopViewHolder
import app.velnelor.viewholders.RefundedSectionViewHolder
import app.velnelor.viewholders.ServiceSectionsViewHolder
import app.velnelor.viewholders.SimpleMovementViewHolder
import app.velnelor.viewholders.TransAccountViewHolder
import app.velnelor.viewholders.TransSummaryViewHolder
import dec.event.DecBalanceLoaded
import dec.event.DecMovementList
import dec.event.DecMovementSelected
import dec.event.DecMovementsLoaded
import dec.event.DecOperationResult
import dec.event.DecPurchaseEvent
import dec.event.RefundedSection

/** The rows of a movement's detail: one row per section, each drawn by the view holder of its kind. */
class MovementDetailAdapter(private val listener: DetailActionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Typed Any? so one list can hold every section kind; a null entry matches no kind.
     */
    private val items = mutableListOf<Any?>()

    /** The section kinds, in view-type order. */
    private val kinds = listOf(DecPurchaseEvent::class, DecMovementList::class, RefundedSection::class,
        DecOperationResult::class, DecMovementSelected::class, DecMovementsLoaded::class, DecBalanceLoaded::class)

    /**
     * Appends after the current items, keeping their order, so a second call shows both sets of
     * sections.
     */
    fun addAllItems(sections: List<*>) {
        items.addAll(sections)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Gives the index of the first matching kind: a RefundedSection gets 2. An item of none of the
     * seven kinds, or null, gets -1, so every item must be one of them. The first match wins, so
     * the order of kinds matters if one kind extends another.
     */
    override fun getItemViewType(position: Int): Int = kinds.indexOfFirst { it.isInstance(items[position]) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The view type indexes back into kinds. DecMovementSelected, type 4, has no branch of its
        // own and falls to else, which gives SimpleMovementViewHolder.
        return when (kinds[viewType]) {
            // Each binding is inflated with attachToParent false because RecyclerView attaches the
            // row itself.
            DecPurchaseEvent::class -> MovementTopViewHolder(VelneLorTopBinding.inflate(inflater, parent, false), listener)
            DecMovementList::class -> ServiceSectionsViewHolder(PeldavelMovesBinding.inflate(inflater, parent, false), listener)
            RefundedSection::class -> RefundedSectionViewHolder(RefundedDisclaimerBinding.inflate(inflater, parent, false), listener)
            DecOperationResult::class -> BottomSectionViewHolder(PaymentLinkBottomSectionBinding.inflate(inflater, parent, false), listener)
            // DecMovementsLoaded (type 5) and DecBalanceLoaded (type 6) share ComposeItemBinding
            // but get different holders, told apart by their view types.
            DecMovementsLoaded::class -> TransSummaryViewHolder(ComposeItemBinding.inflate(inflater, parent, false))
            DecBalanceLoaded::class -> TransAccountViewHolder(ComposeItemBinding.inflate(inflater, parent, false))
            else -> SimpleMovementViewHolder(ItemDecSimpleMovementBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast holds because RecyclerView binds a holder only to positions of the view type
        // it was created for, and each view type maps to exactly one holder class.
        when (holder) {
            is MovementTopViewHolder -> holder.bindMovementTop(items[position] as DecPurchaseEvent)
            is ServiceSectionsViewHolder -> holder.bindServiceSections(items[position] as DecMovementList)
            is RefundedSectionViewHolder -> holder.bindRefundedSection(items[position] as RefundedSection)
            is BottomSectionViewHolder -> holder.bindBottomSection(items[position] as DecOperationResult)
            is SimpleMovementViewHolder -> holder.bindSimpleMovement(items[position] as DecMovementSelected)
            is TransSummaryViewHolder -> holder.bindTransSummary(items[position] as DecMovementsLoaded)
            is TransAccountViewHolder -> holder.bindTransAccount(items[position] as DecBalanceLoaded)
        }
    }
}
