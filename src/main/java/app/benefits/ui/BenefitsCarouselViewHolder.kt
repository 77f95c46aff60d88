/*
 * Binds a carousel row from a BenefitsScreenState; any other BenefitsItem leaves the row
 * untouched. Each bind builds a new BenefitsAdapter. It also adapts the PaymentCardItem listener
 * into the BankCardListener and VouchersView that the adapter expects. As a result, taps, views
 * and empty-state calls all reach the row's single listener.
 */
package app.benefits.ui

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

import app.adapter3.BaseItemViewHolder
import app.ui.binding.BenefitCarouselItemBinding
import app.util.view.makeVisible
import app.vouchers.VouchersView

import benefits3.BankCardListener
import benefits3.Benefit2 as Benefit
import benefits3.BenefitsItem
import benefits3.BenefitsScreenState
import benefits3.PaymentCardItem

class BenefitsCarouselViewHolder(
    binding: BenefitCarouselItemBinding,
    listener: PaymentCardItem?
) : BaseItemViewHolder(binding, listener) {


    fun bind(context: Context, item: BenefitsItem) {

        val carouselBinding = getBinding() as BenefitCarouselItemBinding

        if (item is BenefitsScreenState) {

            val itemListener = object : BankCardListener {
                override fun onBenefitClicked(benefit: Benefit, position: Int) {
                    (getListener() as PaymentCardItem?)?.onBenefitCardClicked(benefit, position)
                }
            }

            val itemActions = object : VouchersView {
                override fun showVoucher(benefit: Benefit, position: Int) {
                    (getListener() as PaymentCardItem?)?.onBenefitViewed(benefit, position)
                }

                // The empty-voucher callback takes the same route as tapping txtAllBenefits.
                override fun showVoucherEmpty() {
                    (getListener() as PaymentCardItem?)?.onCarouselClicked(item)
                }
            }

            val adapter = BenefitsAdapter(item.skeletonConfig, itemListener, itemActions)
            // item.visible drives the adapter's loading state, and txtAllBenefits is made visible
            // only when it is false.
            adapter.setShowLoading(item.visible)
            carouselBinding.txtCarouselTitle.text = item.subtitle

            if (!item.visible){
                carouselBinding.txtAllBenefits.makeVisible()
            }

            carouselBinding.rvCarousel.adapter = adapter
            carouselBinding.rvCarousel.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            carouselBinding.txtAllBenefits.setOnClickListener {
                (getListener() as PaymentCardItem?)?.onCarouselClicked(item)
            }

            // An empty item list leaves the new adapter with no items and no footer. Otherwise,
            // the footer follows item.loading and only Benefit2 entries are kept.
            if (item.items.isNotEmpty()) {
                adapter.setLoadMoreVisible(item.loading)
                adapter.setItems(item.items.filterIsInstance<Benefit>())
            }
        }
    }
}
