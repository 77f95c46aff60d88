/*
 * Lists the reads, writes and toggles a presenter needs on the booking's vehicle form: getters
 * return field text, setters fill fields, and flags enable the continue button and the yes/no
 * choice.
 */
package vehicleform

import app.booking.model.VehicleMotorVM
import com.alretia.jpm.mvp.base.BaseView
import kotlinx.coroutines.flow.Flow

/** The booking's vehicle form (VehicleFormFragment) as VehicleFormPresenter drives it. */
interface VehicleFormView : BaseView {
    fun setPatent(patentVehicle: String)
    fun getPatent(): String
    fun getBrand(): String
    fun getModel(): String
    fun getType(): String
    fun getCil(): String
    fun getYear(): String
    fun getMotorText(): String
    fun setBrand(text: String)
    fun setModel(text: String)
    fun setType(resText: String)
    fun setCil(text: String)
    fun setMotor(text: String)
    fun setYear(year: String)
    fun isYesNoSelected(): Boolean
    fun clearPatentError()
    fun showPatentError(error: String)
    fun setContinueEnabled(enable: Boolean)
    fun setYesNoEnabled(enabled: Boolean)
    fun setYesNoChecked(status: Boolean)
    /**
     * As in VehicleAddView.showNumberPicker, the maximum is passed before the minimum.
     */
    fun showYearPicker(maxValue: Int, minValue: Int)
    fun showNetworkError(show: Boolean)
    fun showMotorSelector(motors: List<VehicleMotorVM>)
    /**
     * The flow is declared as Flow<T?>, so the callback must handle null values.
     */
    fun <T : Any> observeFlow(flow: Flow<T?>, callback: (T?) -> Unit)
}
