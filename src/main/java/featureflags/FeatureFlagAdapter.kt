/*
 * RecyclerView adapter that lists feature flags as checkboxes. onCreateViewHolder inflates a
 * FeatureCheckboxBinding and hands the adapter's listener, cast to ItemToggleListener, to each
 * holder. onBindViewHolder casts every item to SimpleFeatureItem, so the list may hold only that
 * type. replaceItems swaps the whole list and redraws every row. Each holder attaches its
 * checked-change listener once, in init, and reports changes with the checkbox label.
 */
package featureflags

import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.BaseItemAdapter
import app.adapter3.BaseItemViewHolder
import app.features.SimpleFeatureItem
import app.ui.binding.FeatureCheckboxBinding
import toggle.ItemToggleListener
import items.ListItem

class FeatureFlagAdapter(items: List<ListItem>, listener: ItemToggleListener) :
    BaseItemAdapter(listener, items.toMutableList()) {

    override fun onCreateViewHolder(parent: ViewGroup, numThread: Int): RecyclerView.ViewHolder {
        val binding = FeatureCheckboxBinding.inflate(
            createInflater(parent),
            parent,
            false
        )
        return FeatureFlagViewHolder(binding,
            factory as ItemToggleListener?)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FeatureFlagViewHolder).bindItem(itemsList[position] as SimpleFeatureItem)
    }

    /**
     * Clears and refills the same backing list rather than assigning a new one, then notifies that
     * all rows changed.
     */
    fun replaceItems(items: List<ListItem>) {
        itemsList.clear()
        itemsList.addAll(items)
        notifyDataSetChanged()
    }

    class FeatureFlagViewHolder(
        binding: FeatureCheckboxBinding,
        listener: ItemToggleListener?
    ) : BaseItemViewHolder(binding, listener) {

        init {
            // The listener is set once per holder, not on each bind, so recycled holders reuse it.
            binding.root.setOnCheckedChangeListener { compoundButton, isChecked ->
                onCheckedChanged(listener, compoundButton, isChecked)
            }
        }

        private fun onCheckedChanged(
            listener: ItemToggleListener?,
            compoundButton: CompoundButton,
            isChecked: Boolean
        ) {
            // Passes isPressed along with the new state. Assigning isChecked in bindItem also
            // fires this listener when the state changes. The checkbox's current text is sent as
            // the flag's identifier.
            listener?.setFlagEnabled(
                compoundButton.isPressed,
                isChecked,
                compoundButton.text.toString()
            )
        }

        fun bindItem(item: SimpleFeatureItem) {
            (binding as FeatureCheckboxBinding).root.apply {
                isChecked = item.enabled
                text = getStringValue(item.titleRes)
            }
        }
    }
}
