/*
 * Shows engine options as radio buttons, with a single selection tracked by selectedIndex rather
 * than in the models. A tap moves the index, rebinds all rows and tells the listener.
 * updateSelectedMotor then writes the choice back into each model's isSelected flag.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.booking.model.VehicleMotorVM
import app.ui.binding.VehicleMotorItemBinding

class MotorListAdapter(
    private val motorList: ArrayList<VehicleMotorVM>,
    private val listener: MotorSelectionListener
) : RecyclerView.Adapter<MotorListAdapter.MotorViewHolder>() {

    interface MotorSelectionListener {
        fun onSelectionChanged()
    }

    /**
     * -1 means nothing is selected. Init sets it to the last model already flagged as selected.
     */
    private var selectedIndex: Int = -1

    init {
        motorList.forEachIndexed { idx, model ->
            if (model.isSelected)
                selectedIndex = idx
        }
    }

    class MotorViewHolder(private val binding: VehicleMotorItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(motor: VehicleMotorVM, selected: Boolean, position: Int, onclick: (Int) -> Unit) {
            binding.motorRadioButton.text = motor.motorName
            binding.motorRadioButton.isChecked = selected
            binding.motorRadioButton.setOnClickListener { onclick(position) }
        }
    }

    /**
     * Sets the flag on the model at selectedIndex and clears all others. Returns that model, or
     * null when the index is -1.
     */
    fun updateSelectedMotor(): VehicleMotorVM? {
        var selectedModel: VehicleMotorVM? = null
        motorList.forEachIndexed { idx, vehicleMotorVM ->
            if (this.selectedIndex == idx) {
                vehicleMotorVM.isSelected = true
                selectedModel = vehicleMotorVM
            } else vehicleMotorVM.isSelected = false
        }
        return selectedModel
    }

    override fun getItemCount(): Int {
        return motorList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MotorViewHolder {
        val binding =
            VehicleMotorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MotorViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MotorViewHolder, position: Int) {
        holder.bind(motorList[position], selectedIndex == position, position) {
            // Tapping the checked row does nothing. Otherwise, moving the selection from 1 to 2,
            // for example, rebinds all rows so row 1 unchecks, and then the listener fires.
            if (selectedIndex != position) {
                selectedIndex = position
                notifyDataSetChanged()
                listener.onSelectionChanged()
            }
        }
    }
}
