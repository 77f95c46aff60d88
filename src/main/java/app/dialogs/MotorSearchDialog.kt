/*
 * Lets the user pick one engine from a list shown in a RecyclerView and reports it to a
 * MotorSelectionListener2. newInstance stores the list and a flag in the arguments; onCreate reads
 * them back into motors and a title string, and onContentReady builds the adapter, wires the
 * buttons and shows the title. The adapter reports selection changes back through
 * onSelectionChanged, which enables the select button.
 */
package app.dialogs

import app.adapter2.MotorListAdapter
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.VehicleSelectMotorDialogBinding
import app.booking.model.VehicleMotorVM
import com.alretia.jpm.R
import com.alretia.jpm.view.fragment.dialogs.base.BaseDialogFragment

class MotorSearchDialog: BaseDialogFragment(), MotorListAdapter.MotorSelectionListener {

    private var motors: ArrayList<VehicleMotorVM>? = null
    private var listener: MotorSelectionListener2? = null
    /**
     * Assigned only in onContentReady and only when motors is non-null.
     */
    private lateinit var adapter: MotorListAdapter
    /**
     * Set only when arguments exist, so the dialog needs the arguments newInstance supplies before
     * onContentReady reads it.
     */
    private lateinit var title: String

    private var _binding: VehicleSelectMotorDialogBinding? = null
    private val binding get() = _binding!!

    private fun onConfirmClick(view: View) {
        listener?.let {
            // Notifies the listener only when it is set and the adapter returns a selected motor;
            // the dialog closes either way.
            adapter.updateSelectedMotor()?.let { motor ->
                it.onMotorSelected(motor)
            }
        }
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    fun setListener(listener: MotorSelectionListener2?) {
        this.listener = listener
    }

    override fun onSelectionChanged() {
        // Enables the button on the first change; nothing here disables it again.
        binding.selectMotorButton.isEnabled = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            motors = it.getParcelableArrayList(MOTORS_LIST)
            // The flag picks between the Elaion and booking title strings.
            title = getString(
                if (it.getBoolean(IS_ELAION)) R.string.car_feature_search_title_elaion
                else R.string.car_feature_search_title_booking
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun getThemeResId(): Int = R.style.Theme_Dialog_Transparents_no_animation

    override fun createBinding(): androidx.viewbinding.ViewBinding {
        _binding = VehicleSelectMotorDialogBinding.inflate(layoutInflater)
        return binding
    }

    override fun onContentReady() {
        super.onContentReady()
        motors?.let {
            adapter = MotorListAdapter(it, this)
            with (binding.motorsList) {
                // Qualified so it uses the fragment's context instead of the RecyclerView's.
                layoutManager = LinearLayoutManager(this@MotorSearchDialog.context)
                adapter = this@MotorSearchDialog.adapter
            }
        }
        binding.selectMotorButton.setOnClickListener { onConfirmClick(it) }
        binding.closeButton.setOnClickListener { onCancelClick(it) }
        binding.elaionText.text = title
    }

    interface MotorSelectionListener2 {
        fun onMotorSelected(motor: VehicleMotorVM)
    }

    companion object {
        private const val MOTORS_LIST = "MOTORS_LIST_TAG"
        private const val IS_ELAION = "IS_ELAION_TAG"

        /**
         * Takes plain Parcelables but onCreate reads them back as VehicleMotorVM, so callers must
         * pass only those.
         */
        fun newInstance(motors: ArrayList<Parcelable>, isElaion: Boolean): MotorSearchDialog {
            return MotorSearchDialog().apply {
                this.arguments = Bundle().apply {
                    this.putParcelableArrayList(MOTORS_LIST, motors)
                    this.putBoolean(IS_ELAION, isElaion)
                }
            }
        }
    }
}
