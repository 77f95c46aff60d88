/*
 * Fragment that shows a group's title in its toolbar and its members in a list. It also opens an
 * exit-style dialog built from a DialogBase. As with the other fragments, the binding exists only
 * from createBinding until onDestroyView.
 */
package com.alretia.jpm.view.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import app.team.PeldavelListView
import app.model.myteam.MemberListener
import app.myteam.adapters.MemberListAdapter
import app.ui.binding.MsGroupDetailBinding
import app.util.view.addFragmentClickListeners
import items.ListItem
import com.alretia.jpm.utils.DialogUtils
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import dialogs.DialogBase

class MyPeldavelDetailGroupFragment : BaseMvpFragment<Any>(), PeldavelListView {

    override fun createBinding(): androidx.viewbinding.ViewBinding {
        return MsGroupDetailBinding.inflate(layoutInflater).also { _binding = it }
    }

    private var _binding: MsGroupDetailBinding? = null
    /**
     * Throws IllegalStateException if read outside the window from createBinding to onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)


    override fun setupViews() {
        addFragmentClickListeners(this, binding.toolbar.icBackArrow)
    }

    override fun showTitle(title: String) {
        binding.toolbar.toolbarTitle.text = title
    }

    override fun showBenefits(list: List<*>, listener: MemberListener) {
        binding.membersList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // toMutableList makes a new list, so the adapter works on its own copy. Later changes
            // to the caller's list do not reach it.
            adapter = MemberListAdapter(list.toMutableList() as MutableList<ListItem>, listener)
        }
    }

    /**
     * The button, message and title resource ids are resolved to strings and passed in that order,
     * together with the onCancel action.
     */
    override fun showBenefit(dialogData: DialogBase) {
        dialogData.apply {
            DialogUtils.showExitFentevoDialogWithText(
                requireActivity(),
                onCancel,
                getString(buttonRes),
                getString(messageRes),
                getString(titleRes)
            )
        }
    }


    /**
     * The adapter and layout manager are cleared before the binding is dropped, because after that
     * the list can no longer be reached.
     */
    override fun onDestroyView() {
        binding.membersList.apply {
            layoutManager = null
            adapter = null
        }
        _binding = null
        super.onDestroyView()
    }
}
