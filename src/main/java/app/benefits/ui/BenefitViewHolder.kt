/*
 * Fills a carousel benefit card from a Benefit2 and reports taps to a BankCardListener. bind()
 * sets the points label or the divider, then either the uppercase category or a collapsed layout,
 * then the title and image, and finally a click listener that captures the benefit and its
 * position. Holders are reused, so each bind resets the layout state. The constraints captured at
 * construction restore the expanded layout after a collapsed one has been applied.
 */
package app.benefits.ui

import android.annotation.SuppressLint
import android.view.View

import androidx.constraintlayout.widget.ConstraintSet

import com.alretia.jpm.R
import com.alretia.jpm.utils.AvatarImageLoader
import com.alretia.jpm.utils.FormatUtils
import com.alretia.jpm.utils.HideViewOnLoadCallback

import app.adapter3.BaseItemViewHolder
import app.ui.binding.ItemBenefitInCarouselBinding
import app.util.view.makeGone
import app.util.view.makeInvisible
import app.util.view.makeVisible

import benefits3.BankCardListener
import benefits3.Benefit2 as Benefit

class BenefitViewHolder(
    binding: ItemBenefitInCarouselBinding,
    listener: BankCardListener?
) : BaseItemViewHolder(binding, listener) {

    /**
     * Snapshot of vgBenefitInfo as inflated, cloned once. A reused holder needs it to undo the
     * dpToPx(36) top margin that applyCollapsedLayout sets.
     */
    private val defaultInfoConstraints = ConstraintSet().apply { clone(binding.vgBenefitInfo) }

    private fun onItemClicked(view: View, benefit: Benefit, position: Int) {
        (getListener() as BankCardListener?)?.onBenefitClicked(benefit, position)
    }

    @SuppressLint("SetTextI18n")
    fun bind(benefit: Benefit, position: Int) {

        val root = (getBinding() as ItemBenefitInCarouselBinding)
        val tvDescription = root.tvBenefitDescription
        val tvBenefitCategory = root.tvBenefitCategory
        val ivBenefit = root.ivBenefit
        val tvPoints = root.tvBenefitPts
        val dividerView = root.dividerView
        root.slBenefitImage.makeVisible()

        // With order 3, the points label shows "3" and the divider is gone. With order 0 or a
        // negative order, the label is cleared but keeps its space via makeInvisible, and the
        // divider is shown.
        if (benefit.order > 0){ // if there's expiration days, hide the divider and show the points layout
            dividerView.makeGone()
            tvPoints.makeVisible()
            tvPoints.text = String.format(root.root.context.getString(R.string.points_short_label), benefit.order.toString())
        }else{ // if no expiration days, show the divider and hide the points layout
            tvPoints.text = ""
            tvPoints.makeInvisible()
            dividerView.makeVisible()
        }

        // if no category, hide the layout
        if(benefit.categoryName.isNotEmpty()){
            defaultInfoConstraints.applyTo(root.vgBenefitInfo)
            tvBenefitCategory.makeVisible()
            tvBenefitCategory.text = benefit.categoryName.uppercase()
        }else{
            applyCollapsedLayout()
        }
        tvDescription.text = benefit.title

        val imageUrl = benefit.benefitImageUrl
        AvatarImageLoader.loadImageOrNotifySuccess(imageUrl, ivBenefit, HideViewOnLoadCallback((getBinding() as ItemBenefitInCarouselBinding).slBenefitImage))

        root.root.setOnClickListener { view -> onItemClicked(view, benefit, position) }
    }

    /**
     * Moves tvBenefitPts down by dpToPx(36) and hides the category. These changes last until a
     * later bind applies defaultInfoConstraints again.
     */
    private fun applyCollapsedLayout(): ConstraintSet {
        val root = getBinding() as ItemBenefitInCarouselBinding
        val constraintSet = ConstraintSet()
        constraintSet.clone(root.vgBenefitInfo)

        constraintSet.setMargin(R.id.tvBenefitPts, ConstraintSet.TOP, FormatUtils.dpToPx(36))
        constraintSet.applyTo(root.vgBenefitInfo)
        root.tvBenefitCategory.makeGone()
        return constraintSet
    }
}
