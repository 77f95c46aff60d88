/*
 * Declares what the vehicle form screen must offer its presenter. Getters read field text back as
 * strings, and setters fill fields together with their enabled state. Listeners and picker
 * callbacks carry the user's input back to the caller.
 */
package vehicleadd

import android.graphics.drawable.Drawable
import android.os.Parcelable
import app.dialogs.ActionsBottomSheet
import app.dialogs.MotorSearchDialog
import com.alretia.jpm.mvp.base.BaseView

/** The vehicle form: its fields, the motor and year pickers, the picture and its gallery sheet. */
interface VehicleAddView : BaseView {
    /**
     * Every getter returns String, so values such as the year and cc reach the caller as text to
     * parse.
     */
    fun getBrand(): String
    fun getPlate(): String
    fun getMotor(): String
    fun getType(): String
    fun getCc(): String
    fun getModelYear(): String
    fun getTitle(): String
    fun setTitle(title: String)
    /**
     * Each setter takes a value and an enabled flag, so one call both fills a field and locks or
     * unlocks it.
     */
    fun setBrand(brand: String, isEnabled: Boolean)
    fun setModel(model: String, isEnabled: Boolean)
    fun setType(type: String, isEnabled: Boolean)
    fun setMotor(motor: String, isEnabled: Boolean)
    fun setCc(cc: String, isEnabled: Boolean)
    fun setColorBackground(color: Int, isEnabled: Boolean)
    fun setPlateListener(listener: (String) -> Unit)
    fun isEnabled(): Boolean
    fun setDeleteVisible(displayDelete: Boolean)
    fun setAddPictureVisible(visible: Boolean)
    fun showError(url: String)
    fun showMotorSelector(motors: List<Parcelable>, listener: MotorSearchDialog.MotorSelectionListener2)
    fun setPictureListener(listener: ActionsBottomSheet.ActionsListener)
    fun setRefreshing(show: Boolean)
    fun showGallery()
    fun hideKeyboard()
    fun setImage(drawable: Drawable?)
    /**
     * maxValue comes before minValue. The listener receives the chosen number as a String.
     */
    fun showNumberPicker(maxValue: Int, minValue: Int, listener: (String) -> Unit)
    fun playEntranceAnimation(endListener: () -> Unit)
}
