/*
 * Lists PairBase items as indication rows, each inflated from IndicationHolderBinding and filled
 * by IndicationViewHolder.
 */
package app.home.indications

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.BaseItemAdapter
import app.ui.binding.IndicationHolderBinding
import items.PairBase

/**
 * The list is copied with toMutableList, so later edits to the caller's list do not reach the
 * adapter.
 */
class IndicationAdapter(list: List<PairBase>) : BaseItemAdapter(null, list.toMutableList()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IndicationViewHolder {
        val indicationBinding = IndicationHolderBinding.inflate(createInflater(parent), parent, false)
        return IndicationViewHolder(indicationBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? IndicationViewHolder)?.let {
            it.bindIndication(itemsList[position] as PairBase)
        }
    }
}
