/*
 * Backs a vehicle data form: patent, brand, model, type, cylinder, model year, motor and a yes/no
 * radio pair. The presenter reads the fields through the getters and drives cascading setters.
 * Setting the brand clears model, type and cil and enables model, and setting the model or type
 * clears the fields below it in turn. The year picker and the motor dialog report their choices
 * back to the presenter. The patent field feeds the presenter on every edit and again when it
 * loses focus. The binding lives from createBinding until onDestroyView.
 */
package com.alretia.jpm.view.fragment

import android.text.InputFilter
import android.view.View
import android.view.ViewGroup
import app.booking.model.VehicleMotorVM
import app.dialogs.MotorSearchDialog
import app.ui.binding.VehicleFormBinding
import app.util.view.addFragmentClickListeners
import app.util.view.removeInsetListener
import app.util.view.setGoneIf
import android.widget.EditText
import com.alretia.jpm.utils.DialogUtils
import com.alretia.jpm.utils.PatentMaskWatcher
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import vehicleform.NumberSelectionListener
import vehicleform.VehicleFormPresenter
import vehicleform.VehicleFormView

class VehicleFormFragment : BaseMvpFragment<VehicleFormPresenter>(), VehicleFormView {

    override fun createBinding(): androidx.viewbinding.ViewBinding {
        // also stores the new binding in _binding while returning the same instance.
        return VehicleFormBinding.inflate(layoutInflater).also { _binding = it }
    }

    private var _binding: VehicleFormBinding? = null
    private val binding get() = _binding!!

    override fun setPatent(patentVehicle: String) {
        binding.etPatente.setText(patentVehicle)
    }

    /**
     * Each getter returns the field's current text, which is an empty string when the field is
     * blank.
     */
    override fun getPatent(): String = binding.etPatente.text.toString()

    override fun getBrand(): String = binding.etBrand.text.toString()

    override fun getModel(): String = binding.etModel.text.toString()

    override fun getType(): String = binding.etType.text.toString()

    override fun getCil(): String = binding.etCil.text.toString()

    override fun getYear(): String = binding.etFechaModelo.text.toString()

    override fun getMotorText(): String = binding.etMotor.text.toString()

    /**
     * Choosing a brand invalidates everything below it: model, type and cil are cleared, and only
     * model is enabled for the next choice.
     */
    override fun setBrand(text: String) {
        with(binding) {
            etBrand.setText(text)
            etModel.setText("")
            etType.setText("")
            etCil.setText("")
            etModel.isEnabled = true
        }
    }

    override fun setModel(text: String) {
        with(binding) {
            etModel.setText(text)
            etType.setText("")
            etCil.setText("")
            etType.isEnabled = true
        }
    }

    /**
     * After a type is chosen, both the cylinder and motor fields become editable.
     */
    override fun setType(resText: String) {
        with(binding) {
            etType.setText(resText)
            etCil.setText("")
            etCil.isEnabled = true
            etMotor.isEnabled = true
        }
    }

    override fun setCil(text: String) {
        binding.etCil.setText(text)
    }

    override fun setMotor(text: String) {
        binding.etMotor.setText(text)
    }

    override fun setYear(year: String) {
        binding.etFechaModelo.setText(year)
    }

    override fun isYesNoSelected(): Boolean {
        // checkedRadioButtonId is View.NO_ID (-1) while neither option is checked.
        return binding.rgGnc.checkedRadioButtonId != View.NO_ID
    }

    override fun clearPatentError() {
        binding.tilPatente.error = ""
    }

    override fun showPatentError(error: String) {
        binding.tilPatente.error = error
    }

    override fun setContinueEnabled(enable: Boolean) {
        binding.btnContinue.isEnabled = enable
    }

    override fun setYesNoEnabled(enabled: Boolean) {
        with(binding) {
            rbYes.isEnabled = enabled
            rbNo.isEnabled = enabled
        }
    }

    /**
     * Checks only one button; within the radio group, checking one unchecks the other.
     */
    override fun setYesNoChecked(status: Boolean) {
        with(binding) {
            if (status) {
                rbYes.isChecked = true
            } else {
                rbNo.isChecked = true
            }
        }
    }

    /**
     * The picked number goes back to the presenter as text, so selecting 2015 calls
     * presenter.setYear("2015").
     */
    override fun showYearPicker(maxValue: Int, minValue: Int) {
        DialogUtils.showYearPickerDialog(
            requireContext(),
            maxValue,
            minValue,
            rootView as ViewGroup,
            object : NumberSelectionListener {
                override fun onNumberSelected(number: Int) {
                    presenter.setYear(number.toString())
                }
            }
        )
    }

    override fun showNetworkError(show: Boolean) {
        with(binding) {
            networkError.root.setGoneIf(!show)
        }
    }

    override fun showMotorSelector(motors : List<VehicleMotorVM>) {
        // Nothing is shown if the fragment has no activity; a chosen motor is routed to
        // onMotorSelected.
        activity?.supportFragmentManager?.let { fragmentManager ->
            val motorSelectionList = MotorSearchDialog.newInstance(motors as ArrayList<android.os.Parcelable>, false)
            motorSelectionList.setListener(object : MotorSearchDialog.MotorSelectionListener2 {
                override fun onMotorSelected(motor: VehicleMotorVM) {
                    this@VehicleFormFragment.onMotorSelected(motor)
                }
            })
            motorSelectionList.show(fragmentManager, "VEHICULE_SELECT_MOTOR_DLG_TAG")
        }
    }

    override fun setupViews() {
        with(binding) {
            // Removes the navigation view's inset listener.
            navigationView.removeInsetListener()
            addFragmentClickListeners(
                etModel,
                etBrand,
                etType,
                etCil,
                etFechaModelo,
                etMotor,
                rbNo,
                rbYes,
                buttonBack,
                btnContinue
            )
            // Leaving the patent field submits its current text to the presenter.
            etPatente.setOnFocusChangeListener { view, hasFocus ->
                if (!hasFocus) presenter?.submitPatent((view as EditText).text?.toString())
            }
            // AllCaps upper-cases typed letters before they reach the field.
            etPatente.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
            etPatente.addTextChangedListener(object : PatentMaskWatcher() {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Forwards the full text to the presenter on every change.
                    presenter?.setPatent(s.toString())
                }
            })


        }
    }

    override fun <T : Any> observeFlow(flow: kotlinx.coroutines.flow.Flow<T?>, callback: (T?) -> Unit) {
        // Delegates to collectFlow and casts each emitted value back to T? before passing it to
        // the callback.
        collectFlow(flow) { @Suppress("UNCHECKED_CAST") callback(it as T?) }
    }

    fun onMotorSelected(vehicleMotorVM: VehicleMotorVM) {
        // Shows the motor name in the field, then hands the whole selection to the presenter.
        setMotor(vehicleMotorVM.motorName)
        presenter.setVehicleMotor(vehicleMotorVM)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after the base teardown so that the binding getter fails fast instead of
        // reaching destroyed views.
        _binding = null
    }

}
