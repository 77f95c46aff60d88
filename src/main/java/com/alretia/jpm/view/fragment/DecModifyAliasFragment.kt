/*
 * Shows an editable alias field, a confirm button and a list of check rows, all driven by a
 * presenter through the ProfileView callbacks. The view binding exists only between createBinding
 * and onDestroyView, and the checks adapter exists only after showAddresses has run. Error display
 * and setEditable share one piece of state: whether the confirm button is enabled. Text typed into
 * the field reaches the presenter only once showPicker has installed a listener, and getEmail
 * reads the field on demand.
 */
package com.alretia.jpm.view.fragment

import app.adapter2.IconListAdapter
import app.dec.alias.ProfileView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.ui.binding.ModifyAliasBinding
import androidx.viewbinding.ViewBinding
import app.util.view.addFragmentClickListeners

class DecModifyAliasFragment : BaseMvpFragment<Any>(), ProfileView {

    private var _binding: ModifyAliasBinding? = null
    /**
     * The !! throws if any view method runs before createBinding or after onDestroyView has
     * cleared _binding.
     */
    private val binding get() = _binding!!
    private var checksAdapter: IconListAdapter? = null

    override fun createBinding(): ViewBinding {
        _binding = ModifyAliasBinding.inflate(layoutInflater)
        return binding
    }

    override fun setupViews() {
        addFragmentClickListeners(binding.btnConfirmAlias)
    }

    /**
     * The safe call makes this a no-op until showAddresses has built the adapter; position must
     * index the list given to that call.
     */
    override fun showStep(position: Int) {
        checksAdapter?.notifyItemChanged(position)
    }

    /**
     * Besides showing the error on the field, this disables the confirm button, which stays
     * disabled until a later setEditable(true).
     */
    override fun showName(errorText: String) {
        binding.etModifyAlias.setErrorText(errorText)
        setEditable(false)
    }

    override fun showPhone(alias: String) {
        binding.etModifyAlias.setInputText(alias)
    }

    /**
     * Each call builds a new adapter and keeps only items.ListItem elements, so a list of three
     * with one String gives two rows.
     */
    override fun showAddresses(checks: List<*>) {
        checksAdapter = IconListAdapter().apply {
            addAllItems(checks.filterIsInstance<items.ListItem>())
        }
        binding.rvChecks.apply {
            adapter = checksAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    override fun getEmail(): String {
        return binding.etModifyAlias.getInputText()
    }

    override fun setEditable(enabled: Boolean) {
        binding.btnConfirmAlias.isEnabled = enabled
    }

    override fun showPicker(onInputTextChanged: (String) -> Unit) {
        with(binding) {
            // The listener passes the field's whole current text on each change, not just the
            // edited part.
            etModifyAlias.setTextViewInputListener {
                onInputTextChanged(etModifyAlias.getInputText())
            }
        }
    }

    override fun onDestroyView() {
        // Both references are cleared before super so nothing holds the destroyed view hierarchy.
        checksAdapter = null
        _binding = null
        super.onDestroyView()
    }
}
