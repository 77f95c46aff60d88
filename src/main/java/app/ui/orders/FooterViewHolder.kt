/*
 * Binds the order footer: the total, a see-more button that calls the listener's cancel callback,
 * and a row of benefit chips built from the list the adapter passes in. The chips are rebuilt from
 * scratch on every bind. Tapping a chip's close icon clears every chip and hands that benefit to
 * the listener's action callback.
 */
package app.ui.orders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.full.viewmodel.FullStoreBenefitVM
import app.full.viewmodel.FullStoreFooterVM
import app.full.viewmodel.FullStoreItemVM
import app.ui.binding.FooterItemStoreMyOrderBinding
import app.ui.binding.FullApplyBenefitBinding
import app.util.view.makeGone
import app.util.view.makeVisible
import app.util.view.setGoneIf

class FooterViewHolder(private val binding: FooterItemStoreMyOrderBinding, private val listener: app.ui.orders.WidgetListener) : RecyclerView.ViewHolder(binding.root) {

    fun bind(context: Context?, item: FullStoreItemVM, enableSeeMoreButton: Boolean, enableApply: List<FullStoreBenefitVM>?) {
        if (item is FullStoreFooterVM) {
            binding.totalAmount.text = item.total

            binding.benefitsContainerButton.apply {
                setGoneIf(enableSeeMoreButton.not())
                setOnClickListener { onFooterClick(it) }
            }

            // Clearing first stops chips from piling up when a recycled holder is bound again.
            binding.benefitsView.removeAllViews()

            // A null list changes neither the top line nor the container, so both keep the
            // visibility an earlier bind gave them.
            enableApply?.let { list ->
                if (list.isNotEmpty()) {
                    binding.topLine.makeVisible()
                    binding.benefitsView.makeVisible()

                    list.forEach {
                        // With a null context no chips are added, even though the container has
                        // already been made visible.
                        context?.let { ctx ->
                            val item = FullApplyBenefitBinding.inflate(LayoutInflater.from(ctx))
                            item.benefitName.text = it.title
                            item.closeIcon.setOnClickListener { view ->
                                binding.benefitsView.removeAllViews()
                                listener.onAction(it)
                            }

                            binding.benefitsView.addView(item.root)
                        }
                    }
                } else {
                    binding.topLine.makeGone()
                    binding.benefitsView.makeGone()
                }
            }
        }
    }

    private fun onFooterClick(view: View) {

        listener.onCancel()
    }
}
