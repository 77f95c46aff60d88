/*
 * Lets the user pick an environment from a spinner, switch local feature flags on or off and
 * browse a filterable list of flags. The presenter reads the spinner position through getCount and
 * the checkbox through isEmpty2, and sets them through showCount and setRefreshing. showList
 * creates the flag adapter, so it must run before showItems. Otherwise the lateinit flagsAdapter
 * throws UninitializedPropertyAccessException. The binding is lateinit and is never cleared when
 * the view is destroyed.
 */
package com.alretia.jpm.view.fragment

import android.widget.ArrayAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.alretia.jpm.R
import com.alretia.jpm.utils.SimpleTextWatcher
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.ui.binding.EnvManagerFragmentBinding
import featureflags.FeatureFlagAdapter
import app.feature.list.ListView
import app.feature.list.ListViewContract
import androidx.viewbinding.ViewBinding
import toggle.ItemToggleListener
import items.ListItem
import app.util.view.addFragmentClickListeners
import app.util.view.setGoneIf

class EnvManagerFragment : BaseMvpFragment<ListViewContract>(), ListView {

    private lateinit var binding: EnvManagerFragmentBinding
    private lateinit var flagsAdapter: FeatureFlagAdapter

    override fun setupViews() {
        setHostTitleRes(R.string.env_manager_title)
        addFragmentClickListeners(binding.saveButton)

        binding.localFeatureFlagCheckBox.setOnCheckedChangeListener { _, isChecked ->
            presenter?.setLoading(isChecked)
        }

        // Spinner entries come from a string-array resource, and the closed and dropdown views
        // share one item layout.
        val adapter = ArrayAdapter.createFromResource(
            requireContext(),
            R.array.environments_array,
            R.layout.item_env_manager
        ).apply {
            setDropDownViewResource(R.layout.item_env_manager)
        }

        binding.envSpinner.adapter = adapter
    }


    override fun getCount(): Int {
        // Spinner returns -1 (INVALID_POSITION) when nothing is selected.
        return binding.envSpinner.selectedItemPosition
    }

    override fun isEmpty2(): Boolean {
        return binding.localFeatureFlagCheckBox.isChecked
    }

    override fun createBinding(): ViewBinding {
        binding = EnvManagerFragmentBinding.inflate(layoutInflater)
        return binding
    }

    override fun showList(flags: List<*>, listener: ItemToggleListener) {
        // Each call replaces the adapter; toggles on rows are reported to the given listener.
        flagsAdapter = FeatureFlagAdapter(flags as List<ListItem>, listener)
        binding.flagsList.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = flagsAdapter
        }
    }

    override fun showItems(items: List<*>) {
        flagsAdapter.replaceItems(items as List<ListItem>)
    }

    override fun showCount(index: Int) {
        // Passing true makes the spinner animate the change of selection.
        binding.envSpinner.setSelection(index, true)
    }

    override fun setRefreshing(show: Boolean) {
        binding.flagsList.setGoneIf(!show)
        binding.emptyStateLayout.setGoneIf(show)
        // Setting isChecked to a new state also fires the checkbox listener, so
        // presenter?.setLoading runs with the same value.
        binding.localFeatureFlagCheckBox.isChecked = show
    }

    override fun showDialog(filter: (String) -> Unit) {
        // Each call adds another watcher, and on every keystroke the filter receives the full
        // current text.
        binding.flagNameFilter.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                filter(text.toString())
            }
        })
    }

}
