/*
 * Binds a catalog section title. TitleItem text uses the regular typeface. SpannableTitleItem text
 * uses bold and hides the section divider. Any other item keeps its previous text, shown in the
 * regular typeface.
 */
package app.benefits.ui

import android.content.Context
import android.graphics.Typeface

import com.alretia.jpm.utils.TypefaceProvider

import app.adapter3.BaseItemViewHolder
import app.ui.binding.BenefitCatalogSectionTitleBinding
import app.util.view.makeGone

import benefits3.BenefitsItem
import benefits3.SpannableTitleItem
import benefits3.TitleItem

import app.screen.BaseNavigationView

class SectionTitleViewHolder internal constructor(
    binding: BenefitCatalogSectionTitleBinding,
    listener: BaseNavigationView?
) : BaseItemViewHolder(binding, listener) {

    fun bind(context: Context, item: BenefitsItem) {
        val sectionBinding = getBinding() as BenefitCatalogSectionTitleBinding
        val typeface: Typeface = if (item is TitleItem) {
            sectionBinding.sectionTitle.text = item.title
            TypefaceProvider.getRegular(context)
        } else if (item is SpannableTitleItem) {
            sectionBinding.sectionDiv.makeGone()
            sectionBinding.sectionTitle.text = item.title
            TypefaceProvider.getBold(context)
        } else {
            TypefaceProvider.getRegular(context)
        }
        // The typeface is set on every path, so a reused holder does not keep the bold face from
        // an earlier spannable title.
        sectionBinding.sectionTitle.typeface = typeface
    }
}
