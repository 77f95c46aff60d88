/*
 * Feeds a RecyclerView with carrousel rows: onCreateViewHolder inflates the same onboarding
 * carrousel binding for every view type and wraps it in an IconTextViewHolder, and
 * onBindViewHolder hands that holder the item at the position cast to CarrouselItem.
 */
package app.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountCountView
import app.adapter3.BaseItemAdapter
import app.model.myteam.CarrouselItem
import app.ui.binding.OnboardingMyTeamCarrouselBinding
import app.ui.myteam.IconTextViewHolder

class ItemsAdapter(mListener: AccountCountView) : BaseItemAdapter(mListener) {

    //region methods
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is IconTextViewHolder -> {
                // Any other holder type would be left unbound, but since only IconTextViewHolder
                // is ever created here, this branch covers every row.
                holder.bind(items[position] as CarrouselItem)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = OnboardingMyTeamCarrouselBinding.inflate(createInflater(parent), parent, false)
        return IconTextViewHolder(binding, factory as AccountCountView)
    }
    //endregion
}
