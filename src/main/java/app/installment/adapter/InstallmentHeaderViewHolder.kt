/*
 * Shows one installment section title by writing the given name into the section header text view.
 */
package app.installment.adapter

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.ItemPaymentFeeSectionBinding

class InstallmentHeaderViewHolder(private val binding: ItemPaymentFeeSectionBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bindSectionName(sectionName: String) {
        binding.txtFeePlanSection.text = sectionName
    }
}
