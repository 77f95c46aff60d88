/*
 * Binds a points-expiry card by copying a DescriptionText's description into its one text view;
 * the listener is only handed to the base holder.
 */
package app.myteam.adapters

import app.adapter3.BaseItemViewHolder
import app.model.peldavel.DescriptionText
import app.myteam.listeners.PeldavelListener
import app.ui.binding.PointsExpiredBinding

class PointsExpireViewHolder(viewBinding: PointsExpiredBinding, listener: PeldavelListener?) :
    BaseItemViewHolder(viewBinding, listener) {

    fun bind(data: DescriptionText) {
        val viewBind = binding as PointsExpiredBinding
        viewBind.tvDescription.text = data.description
    }
}
