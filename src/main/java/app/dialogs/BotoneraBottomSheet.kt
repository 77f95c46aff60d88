/*
 * Shows a list of home buttons as a grid inside a rounded bottom sheet and passes the tapped
 * button on to a StoreLocationView. newInstance packs the buttons into the fragment arguments and
 * hands over the listener. onCreateView then builds the grid, reads the buttons back from the
 * arguments and wires the adapter's click callback, which closes the sheet before calling the
 * listener.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alretia.jpm.R
import com.alretia.jpm.view.adapter.homeserviclub.ActionAdapter
import app.model5.HomeButtonViewModel
import app.store.StoreLocationView
import app.ui.adapter.SkeletonConfig
import app.ui.binding.HomeButtonsBottomSheetBinding
import app.ui.decoration.GridSpacingDecoration

class BotoneraBottomSheet() : BottomSheetDialogFragment() {
    /**
     * Only set through the secondary constructor, so a sheet built with the no-argument
     * constructor keeps it null and a tap then just closes the sheet.
     */
    var listener: StoreLocationView? = null
        private set

    constructor(listener: StoreLocationView) : this() {
        this.listener = listener
    }

    fun show(manager: FragmentManager) {
        show(manager, "BotoneraBottomSheet")
    }

    override fun getTheme(): Int {
        return R.style.RoundedBottomSheetDialogTheme
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = HomeButtonsBottomSheetBinding.inflate(getLayoutInflater(), container, false)

        binding.rvHomeButtons.let {
            // The same column resource feeds both the layout manager and the spacing decoration,
            // which keeps the spacing matched to the column count.
            it.layoutManager = GridLayoutManager(it.context, it.resources.getInteger(R.integer.home_buttons_columns))
            it.itemAnimator = DefaultItemAnimator()
            it.addItemDecoration(
                GridSpacingDecoration(
                    it.resources.getInteger(R.integer.home_buttons_columns),
                    it.resources.getDimension(R.dimen.home_buttons_bottom_sheet_row_margin),
                ),
            )
        }

        // With no arguments, or no list under this key, no adapter is set and the grid stays
        // empty.
        arguments?.getParcelableArrayList<HomeButtonViewModel>(BotoneraBottomSheetARG)?.let {
            val adapter = createActionsAdapter(it)
            adapter.setListener(object : ActionAdapter.OnActionClickListener {
                override fun onActionClick(button: HomeButtonViewModel?) {
                    dismiss()
                    listener?.showDetail(button)
                }
            })
            binding.rvHomeButtons.adapter = adapter
        }

        return binding.root
    }

    private fun createActionsAdapter(actions: List<HomeButtonViewModel>): ActionAdapter {
        val loadingConfig =
            SkeletonConfig.Builder()
                .skeletonLayout(R.layout.skeleton_action_home)
                .skeletonNumber(8).build()
        // The skeleton config asks for 8 placeholder rows, but the loading display is switched off
        // right away.
        return ActionAdapter(loadingConfig, actions.toMutableList()).apply {
            setShowLoading(false)
        }
    }

    companion object {
        const val BotoneraBottomSheetARG: String = "BotoneraBottomSheetARG"

        fun newInstance(buttons: List<HomeButtonViewModel>, listener: StoreLocationView): BotoneraBottomSheet {
            val args = bundleOf(BotoneraBottomSheetARG to buttons)

            return BotoneraBottomSheet(listener).apply {
                arguments = args
            }
        }
    }

    /**
     * Assigned in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: HomeButtonsBottomSheetBinding
}
