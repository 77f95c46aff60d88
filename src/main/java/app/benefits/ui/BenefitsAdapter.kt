/*
 * Feeds a horizontal benefits carousel. Benefit rows use BenefitViewHolder, and an optional
 * trailing footer uses ActionHolder. items and loadMoreVisible are plain fields set by setItems
 * and setLoadMoreVisible. The count, view-type and bind methods all read them, with the footer
 * always at index items.size. Every bound benefit row is also reported to the VouchersView as
 * viewed.
 */
package app.benefits.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.ui.adapter.SkeletonAdapter
import app.ui.adapter.SkeletonConfig
import app.ui.binding.BenefitCarouselMoreBinding
import app.ui.binding.ItemBenefitInCarouselBinding
import app.vouchers.VouchersView

import benefits3.BankCardListener
import benefits3.Benefit2 as Benefit

class BenefitsAdapter constructor(
    adapterConfig: SkeletonConfig,
    private val listener: BankCardListener,
    private val actionsInterface: VouchersView
) : SkeletonAdapter(adapterConfig) {

    private val viewTypeItem = 1
    private val viewTypeFooter = 2

    private var items: List<Benefit> = listOf()
    private var loadMoreVisible = false

    /**
     * With 4 items and the footer on, the count is 5 and position 4 is the footer.
     */
    override fun getDataItemCount(): Int = if (loadMoreVisible){
        items.size.plus(1)
    }else items.size

    override fun getBaseViewType(position: Int): Int = if (loadMoreVisible && (position == items.size)){
        viewTypeFooter
    }else viewTypeItem

    override fun bindDataViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (loadMoreVisible && (position == items.size)){
            (viewHolder as ActionHolder).bind()
        }else {
            (viewHolder as BenefitViewHolder).bind(items[position], position)
            // The reported position is 1-based, so the row at index 0 is sent as 1. This runs on
            // every bind, so rebinding a row after scrolling reports it again.
            actionsInterface.showVoucher(items[position], position + 1)
        }
    }

    override fun createDataViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == viewTypeItem) {
            val binding = ItemBenefitInCarouselBinding.inflate(inflater, parent, false)
            BenefitViewHolder(binding, listener)
        } else {
            val binding = BenefitCarouselMoreBinding.inflate(inflater, parent, false)
            // Any view type other than viewTypeItem gets the footer holder, which is wired to the
            // VouchersView.
            ActionHolder(binding, actionsInterface)
        }
    }

    fun setItems(list: List<Benefit>) {
        this.items = list
    }

    fun setLoadMoreVisible(visible: Boolean) {
        this.loadMoreVisible = visible
    }

}
