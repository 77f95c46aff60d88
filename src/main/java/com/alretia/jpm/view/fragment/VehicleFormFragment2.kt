/*
 * Backs a vehicle add form. Getters read field text, setters fill and enable or disable fields,
 * and listeners for the plate, picture sheet, motor dialog and year picker are passed in from
 * outside. The plate field forces uppercase and reports its value both on each text change and
 * when focus leaves it. One ActionsBottomSheet lives as long as the fragment, so its delete flag
 * and listener persist across showings. On success a scale, a fade and a delayed text reveal play
 * together, and endListener fires about two seconds after the text finishes.
 */
package com.alretia.jpm.view.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.text.InputFilter
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.widget.EditText
import androidx.viewbinding.ViewBinding
import com.google.android.material.textfield.TextInputEditText
import com.alretia.jpm.R
import com.alretia.jpm.utils.AvatarImageLoader
import com.alretia.jpm.utils.DialogUtils
import com.alretia.jpm.utils.ImagePickerHelper
import com.alretia.jpm.utils.PatentMaskWatcher
import com.alretia.jpm.utils.RxUtils
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.util.view.addFragmentClickListeners
import app.util.view.makeVisible
import app.util.view.setGoneIf
import app.dialogs.ActionsBottomSheet
import app.dialogs.MotorSearchDialog
import app.ui.binding.AbmAddVehicleBinding
import vehicleadd.VehicleAddView
import vehicleform.NumberSelectionListener

class VehicleFormFragment2 : BaseMvpFragment<Any>(),
    VehicleAddView {
    /**
     * Throws outside the window between createBinding and onDestroyView.
     */
    private val binding get() = _binding!!
    private var _binding: AbmAddVehicleBinding? = null
    /**
     * Created with the fragment rather than the view, so it survives view recreation.
     * setDeleteVisible and setPictureListener configure it before showGallery displays it.
     */
    private val gallerySheet = ActionsBottomSheet()

    override fun createBinding(): ViewBinding {
        _binding = AbmAddVehicleBinding.inflate(layoutInflater)
        return binding
    }

    override fun getBrand(): String {
        // Field getters return the current text, an empty string when nothing is typed.
        return binding.etBrand.text.toString()
    }

    override fun getPlate(): String {
        return binding.etLicense.text.toString()
    }

    override fun getMotor(): String {
        return binding.etMotor.text.toString()
    }

    override fun getType(): String {
        return binding.etType.text.toString()
    }

    override fun getCc(): String {
        return binding.etCc.text.toString()
    }

    override fun setDeleteVisible(displayDelete: Boolean) {
        // Only stores the flag on the sheet; it takes effect the next time the sheet is shown.
        gallerySheet.setDisplayDelete(displayDelete)
    }

    override fun setAddPictureVisible(visible: Boolean) {
        binding.ibAddPicture.setGoneIf(!visible)
    }

    override fun setMotor(motor: String, isEnabled: Boolean) {
        binding.etMotor.setTextAndEnabled(motor, isEnabled)
    }

    override fun setModel(model: String, isEnabled: Boolean) {
        binding.etModel.setTextAndEnabled(model, isEnabled)
    }

    override fun getModelYear(): String {
        return binding.etModelYear.text.toString()
    }

    override fun getTitle(): String {
        return binding.etModel.text.toString()
    }

    /**
     * Writes into the model-year field and leaves its enabled state as is.
     */
    override fun setTitle(title: String) {
        binding.etModelYear.setText(title)
    }

    override fun setBrand(brand: String, isEnabled: Boolean) {
        binding.etBrand.setTextAndEnabled(brand, isEnabled)
    }

    override fun setType(type: String, isEnabled: Boolean) {
        binding.etType.setTextAndEnabled(type, isEnabled)
    }

    override fun setCc(cc: String, isEnabled: Boolean) {
        binding.etCc.setTextAndEnabled(cc, isEnabled)
    }

    /**
     * color is a resource id applied as the button background; isEnabled also decides whether the
     * add button responds.
     */
    override fun setColorBackground(color: Int, isEnabled: Boolean) {
        binding.btnAdd.apply {
            setBackgroundResource(color)
            this.isEnabled = isEnabled
        }
    }

    override fun setPlateListener(listener: (String) -> Unit) {
        binding.etLicense.apply {
            // Replaces every filter on the field, including any declared in the layout.
            filters = arrayOf(InputFilter.AllCaps())
            onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                val value = (v as TextInputEditText).text?.toString()
                // Reports only when focus is lost, so a value already sent by the text watcher is
                // sent again on blur.
                if (value != null && !hasFocus) {
                    listener(value)
                }
            }
            addTextChangedListener(object : PatentMaskWatcher() {
                override fun onTextChanged(
                    charSequence: CharSequence?,
                    startIndex: Int,
                    beforeLength: Int,
                    afterLength: Int,
                ) {
                    // Fires after every edit with the full current text, not just the changed
                    // span.
                    charSequence?.let { listener(it.toString()) }
                }
            })
        }
    }

    override fun setupViews() {
        binding.apply {
            addFragmentClickListeners(
                etCc,
                etType,
                btnAdd,
                ibBack,
                etBrand,
                etMotor,
                etModel,
                etModelYear,
                ibAddPicture,
                ibModifyPicture,
            )
        }
    }

    /**
     * Sets text first and then the enabled flag, so a disabled field still shows the given value.
     */
    private fun EditText.setTextAndEnabled(value: String, enabled: Boolean) {
        setText(value)
        isEnabled = enabled
    }

    override fun isEnabled(): Boolean {
        // A group with nothing checked returns -1, which yields false.
        return binding.rgGnc.checkedRadioButtonId == R.id.rbYes
    }

    override fun showError(url: String) {
        // Loads the image at the URL into the car picture.
        AvatarImageLoader.loadImage(context, url, binding.ivCarImage)
    }

    override fun showMotorSelector(
        motors: List<Parcelable>,
        listener: MotorSearchDialog.MotorSelectionListener2,
    ) {
        val fragmentManager = activity?.supportFragmentManager
        if (fragmentManager != null) {
            // The list must be an ArrayList at runtime for this cast to succeed. With no host
            // activity the dialog is never shown.
            MotorSearchDialog.newInstance(motors as ArrayList<Parcelable>, false)
                .apply { setListener(listener) }
                .show(fragmentManager, "VEHICULE_SELECT_MOTOR_DLG_TAG")
        }
    }

    override fun setPictureListener(listener: ActionsBottomSheet.ActionsListener) {
        gallerySheet.setListener(listener)
    }

    override fun setRefreshing(show: Boolean) {
        binding.ibModifyPicture.setGoneIf(!show)
    }

    override fun showGallery() {
        // Shows nothing when the fragment has no fragment manager.
        fragmentManager?.let {
            gallerySheet.show(it, "GalleryBottomSheet")
        }
    }

    override fun hideKeyboard() {
        // Opens the gallery picker through the host activity; no keyboard call is made here.
        ImagePickerHelper.openGalleryPicker(getHostActivity())
    }

    override fun setImage(drawable: Drawable?) {
        binding.ivCarImage.setImageDrawable(drawable)
    }

    override fun showNumberPicker(maxValue: Int, minValue: Int, listener: (String) -> Unit) {
        // requireContext throws when detached, and rootView must be a ViewGroup. The chosen number
        // reaches listener as a decimal string, so 2015 becomes "2015".
        DialogUtils.showYearPickerDialog(requireContext(), maxValue, minValue, this.rootView as ViewGroup, object :
            NumberSelectionListener {
            override fun onNumberSelected(number: Int) {
                listener(number.toString())
            }
        })
    }

    /**
     * Timeline: the check scales from 0 to full size around its center over 1.5 s and holds
     * because of fillAfter. At the same time the container background fades from alpha 0 to 255
     * over 1.5 s. The text fades in from 2.0 s to 2.8 s, and endListener runs about 2 s later,
     * near 4.8 s.
     */
    override fun playEntranceAnimation(endListener: () -> Unit) {
        binding.containerSuccessful.makeVisible()
        val checkImageAnimation = ScaleAnimation(
            0f, 1f, 0f, 1f, ScaleAnimation.RELATIVE_TO_SELF,
            0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 1500
            fillAfter = true
        }

        val transparentAnimator = ValueAnimator.ofInt(255, 0).apply {
            interpolator = LinearInterpolator()
            duration = 1000
        }

        val fadeInAnimator = ValueAnimator.ofInt(0, 255).apply {
            interpolator = LinearInterpolator()
            duration = 1500
            addUpdateListener { valueAnimator: ValueAnimator ->
                val value = valueAnimator.animatedValue as Int
                binding.containerSuccessful.background?.setAlpha(value)
            }
        }

        // Zeroed before the fade starts so no fully opaque frame appears before the first update.
        binding.containerSuccessful.background?.setAlpha(0)

        transparentAnimator.start()
        fadeInAnimator.start()

        binding.textSuccessful.animate()
            .setStartDelay(2000)
            .alpha(1f)
            .setDuration(800)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // endListener is deferred two seconds through RxUtils.scheduleSeconds instead
                    // of being called directly.
                    RxUtils.scheduleSeconds(2) { endListener() }
                }
            })
            .start()

        binding.checkSuccessful.startAnimation(checkImageAnimation)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released after the base class has finished tearing down the view.
        _binding = null
    }
}
