/*
 * Shows a bottom-sheet list of benefits and lets the user keep one of them selected before
 * confirming. The benefit list travels through the fragment arguments, is read back in onCreate,
 * and the same list instance is handed to BenefitsAdapter, so selection flags set by the adapter
 * or cleared here are shared. When content is ready the dialog wires its buttons, restores any
 * preselected item and builds the adapter; the adapter then reports taps through
 * onSelectionChanged. Confirming passes the adapter's selected indexes to the listener.
 */
package app.dialogs

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.adapter2.BenefitsAdapter
import app.full.viewmodel.FullStoreBenefitVM
import app.ui.binding.SelectBenefitDialogBinding
import com.alretia.jpm.R
import com.alretia.jpm.view.fragment.dialogs.base.BaseDialogFragment

class BenefitsDialog : BaseDialogFragment(), BenefitsAdapter.SelectionListener {
    interface Listener {
        fun onConfirm(selectedIndexes: List<Int>)
    }

    /**
     * Optional; with no listener set, the apply button neither reports nor dismisses, so the
     * dialog stays open.
     */
    private var listener: Listener? = null
    private var binding: SelectBenefitDialogBinding? = null

    /**
     * Only assigned in onContentReady when a context is available.
     */
    lateinit var adapter: BenefitsAdapter
    lateinit var benefitsViews: ArrayList<FullStoreBenefitVM>
    /**
     * Position of the one item treated as selected; -1 means none yet.
     */
    private var selectedIndex: Int = -1

    companion object Factory {
        /**
         * Copies the benefits into an ArrayList stored under "full_benefits_list", the key
         * onCreate reads back.
         */
        fun create(benefits: List<FullStoreBenefitVM>): BenefitsDialog {
            return BenefitsDialog().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(
                        "full_benefits_list",
                        ArrayList(benefits)
                    )
                }
            }
        }
    }

    private fun onCloseClick(view: View) {
        this.dismiss()
    }

    private fun onConfirmClick(view: View) {
        this.listener?.let {
            it.onConfirm(this.adapter.getSelectedBenefits())
            this.dismiss()
        }
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * Keeps a single selection: when a new position arrives, the old item's isSelected flag is
     * cleared in the shared list and both rows are redrawn. For example, with selectedIndex 2 and
     * a tap on 5, row 2 is unflagged and refreshed, the button takes the enable value,
     * selectedIndex becomes 5 and row 5 is refreshed. A repeated report for the current position
     * changes nothing, including the button state.
     */
    override fun onSelectionChanged(enable: Boolean, indexPosition: Int) {

        binding!!.apply {
            if (selectedIndex != indexPosition) {
                if (selectedIndex >= 0) {
                    benefitsViews[selectedIndex].isSelected = false
                    adapter.notifyItemChanged(selectedIndex)
                }

                btnApplyRedemption.isEnabled = enable
                selectedIndex = indexPosition
                adapter.notifyItemChanged(this@BenefitsDialog.selectedIndex)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.arguments?.getParcelableArrayList<FullStoreBenefitVM>("full_benefits_list")?.let {
            this.benefitsViews = it
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    override fun getThemeResId() = R.style.Theme_Dialog_Transparents_From_Bottom

    override fun createBinding(): ViewBinding {
        this.binding = SelectBenefitDialogBinding.inflate(layoutInflater)
        return this.binding!!
    }

    override fun onContentReady() {
        binding!!.apply {
            btnCloseDialog.setOnClickListener {
                this@BenefitsDialog.onCloseClick(it)
            }

            btnApplyRedemption.setOnClickListener {
                this@BenefitsDialog.onConfirmClick(it)
            }

            // Restores selection from flags already set on the items; if several are flagged, the
            // last one becomes selectedIndex, and any flagged item enables the apply button.
            benefitsViews.forEachIndexed { index, benefit ->
                if (benefit.isSelected) {
                    this@BenefitsDialog.selectedIndex = index
                    btnApplyRedemption.isEnabled = true
                }

            }

            context?.let {
                rvBenefits.layoutManager = LinearLayoutManager(it)
                this@BenefitsDialog.adapter = BenefitsAdapter(it, benefitsViews, this@BenefitsDialog)
                rvBenefits.adapter = this@BenefitsDialog.adapter
            }

        }

        super.onContentReady()
    }
}
