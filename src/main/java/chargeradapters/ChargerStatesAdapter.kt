/*
 * Shows a fixed list of charger states in a RecyclerView, one row per state. Each bound row gets
 * the state's title and message as text and its icon loaded from imageURL by Glide. The list is
 * taken at construction and read by position, and nothing here changes it.
 */
package chargeradapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ListItemChargerStateBinding
import com.alretia.data.model.briberex.domain.ChargerStateDM
import com.bumptech.glide.Glide

/** The charger states screen's rows: each state's name, what it means and its icon. */
class ChargerStatesAdapter(private val states: List<ChargerStateDM>) : RecyclerView.Adapter<ChargerStatesAdapter.StateHolder>() {

    class StateHolder(val binding: ListItemChargerStateBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = states.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        StateHolder(ListItemChargerStateBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: StateHolder, position: Int) {
        val state = states[position]
        holder.binding.tvState.text = state.title
        holder.binding.tvDescription.text = state.message
        // Loading into the view of a recycled holder replaces that view's earlier request, so a
        // late icon from a previous state does not land on this row.
        Glide.with(holder.binding.ivChargerIcon).load(state.imageURL).into(holder.binding.ivChargerIcon)
    }
}
