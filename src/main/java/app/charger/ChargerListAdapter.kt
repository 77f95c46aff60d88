/*
 * Shows a fixed list of charging sessions, one ChargerViewHolder row each; the list passed in is
 * read by position and never changed here.
 */
package app.charger

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.BaseItemAdapter
import app.cp.sections.ParkingSessionVM
import app.ui.binding.ChargerHistoryItemBinding

class ChargerListAdapter(private val sessions: List<ParkingSessionVM>) : BaseItemAdapter(null) {

    override fun getItemCount(): Int = sessions.count()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ChargerViewHolder -> {
                val item = sessions[position]
                holder.bind(item)
            }
        }
    }

    /**
     * Ignores viewType and always builds a ChargerViewHolder, so the type check in
     * onBindViewHolder always matches; attachToParent is false because RecyclerView attaches the
     * row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ChargerHistoryItemBinding.inflate(layoutInflater, parent, false)
        return ChargerViewHolder(binding)
    }
}
