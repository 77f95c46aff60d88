/*
 * Holds an empty-state row and adds no binding logic to BaseItemViewHolder.
 */
package app.ui.myteam

import app.adapter3.BaseItemViewHolder
import app.model.myteam.MyTeamListener
import app.ui.binding.ItemPeldavelMyTeamEmptyBinding

class EmptyViewHolder(binding: ItemPeldavelMyTeamEmptyBinding, listener: MyTeamListener?)
    : BaseItemViewHolder(binding, listener)
