/*
 * Fills a featured benefit card in the catalog and reports taps to a BankCardListener. bind() acts
 * only when the item is a Benefit2. It then sets the points or divider, the category or collapsed
 * layout, the title, the image and the click listener, in the same way as the carousel card. On
 * reuse, the expanded layout is restored by setting tvBenefitPts's top margin back to the value
 * read at construction.
 */
package app.benefits.ui

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintSet

import com.alretia.jpm.R
import com.alretia.jpm.utils.AvatarImageLoader
import com.alretia.jpm.utils.FormatUtils
import com.alretia.jpm.utils.HideViewOnLoadCallback

import app.adapter3.BaseItemViewHolder
import app.ui.binding.BenefitCatalogItemBinding
import app.util.view.makeGone
import app.util.view.makeInvisible
import app.util.view.makeVisible

import benefits3.BankCardListener
import benefits3.Benefit2 as Benefit
import benefits3.BenefitsItem

class FeaturedBenefitViewHolder internal constructor(
    binding: BenefitCatalogItemBinding,
    listener: BankCardListener?
) : BaseItemViewHolder(binding, listener) {

    /**
     * Top margin of tvBenefitPts as inflated, read once so that bind can undo the dpToPx(36)
     * margin set by applyCollapsedLayout.
     */
    private val defaultPtsTopMargin = (binding.icBenefit.tvBenefitPts.layoutParams as ViewGroup.MarginLayoutParams).topMargin

    /**
     * The cast holds because bind attaches this click handler only after checking that the item is
     * a Benefit2.
     */
    private fun onItemClicked(view: View, featuredBenefit: BenefitsItem, position: Int) {
        (getListener() as BankCardListener?)?.onBenefitClicked(featuredBenefit as Benefit, position)
    }

    @SuppressLint("SetTextI18n")
    fun bind(item: BenefitsItem, position: Int) {
        // The card's views sit in the nested binding named icBenefit, not on the outer binding.
        val benefitBinding = (getBinding() as BenefitCatalogItemBinding).icBenefit
        val tvDescription = benefitBinding.tvBenefitDescription
        val tvBenefitCategory = benefitBinding.tvBenefitCategory
        val ivBenefit = benefitBinding.ivBenefit
        val root = benefitBinding.root
        val tvPoints = benefitBinding.tvBenefitPts
        val dividerView = benefitBinding.dividerView

        benefitBinding.slBenefitImage.makeVisible()

        // Any other BenefitsItem leaves every view as it was last bound, including the old click
        // listener.
        if (item is Benefit) {
            if (item.order > 0){ // if there's expiration days, hide the divider and show the points layout
                // Unlike the carousel card, the divider keeps its space here. With order 2, the
                // points label shows "2" and the divider is invisible.
                dividerView.makeInvisible()
                tvPoints.makeVisible()
                tvPoints.text = String.format(root.context.getString(R.string.points_short_label), item.order.toString())
            }else{ // if no expiration days, show the divider and hide the points layout
                tvPoints.text = ""
                tvPoints.makeInvisible()
                dividerView.makeVisible()
            }

            // if no category, hide the layout
            if(item.categoryName.isNotEmpty()){
                tvBenefitCategory.text = item.categoryName.uppercase()
                tvBenefitCategory.makeVisible()
                // Only the points top margin is reset here, not the whole constraint layout.
                ConstraintSet().apply {
                    clone(benefitBinding.vgBenefitInfo)
                    setMargin(R.id.tvBenefitPts, ConstraintSet.TOP, defaultPtsTopMargin)
                    applyTo(benefitBinding.vgBenefitInfo)
                }
            }else{
               applyCollapsedLayout()
            }
            tvDescription.text = item.title

            val imageUrl = item.benefitImageUrl
            AvatarImageLoader.loadImageOrNotifySuccess(
                imageUrl,
                ivBenefit,
                HideViewOnLoadCallback((getBinding() as BenefitCatalogItemBinding).icBenefit.slBenefitImage)
            )

            root.setOnClickListener { view -> onItemClicked(view, item, position) }
        }
    }

    /**
     * Moves tvBenefitPts down by dpToPx(36) and hides the category. bind reverses both when a
     * later item has a category.
     */
    private fun applyCollapsedLayout(): ConstraintSet {
        val itemBenefitBinding = (getBinding() as BenefitCatalogItemBinding).icBenefit
        val constraintSet = ConstraintSet()
        constraintSet.clone(itemBenefitBinding.vgBenefitInfo)

        constraintSet.setMargin(R.id.tvBenefitPts, ConstraintSet.TOP, FormatUtils.dpToPx(36))
        constraintSet.applyTo(itemBenefitBinding.vgBenefitInfo)
        itemBenefitBinding.tvBenefitCategory.makeGone()
        return constraintSet
    }
}
