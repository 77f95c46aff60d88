/*
 * Collects a car's brand, model and motor in three text fields with a search button. The presenter
 * sets each field's icon, text and enabled state through three show methods that share
 * setFieldState, and it reads the typed values back with getBoxes. It sets the button's enabled
 * state and color through showBoxDetail. Choices made in the OptionSelectDialog are forwarded to
 * presenter.showBox.
 */
package com.alretia.jpm.view.fragment

import android.graphics.Color
import android.widget.EditText
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.ui.binding.BoxesElaionFormBinding
import app.dialogs.OptionSelectDialog
import app.boxes3.BoxesListView
import app.boxes3.BoxesView
import app.util.view.addFragmentClickListeners
import app.util.view.removeInsetListener
import com.alretia.jpm.view.fragment.base.BaseMvpFragment

class BoxesElaionFormFragment : BaseMvpFragment<BoxesView>(), BoxesListView {

    private var binding: BoxesElaionFormBinding? = null

    /**
     * Created once per fragment instance, so it survives view recreation; its listener is set
     * again in each setupViews.
     */
    private val callbacks = OptionSelectDialog()

    private fun requireBinding(): BoxesElaionFormBinding =
        binding!!

    // ---------------------------
    // MvpFragment overrides
    // ---------------------------
    override fun createBinding(): ViewBinding {
        binding = BoxesElaionFormBinding.inflate(layoutInflater)
        return binding!!
    }

    override fun setupViews() {
        requireBinding().apply {
            removeInsetListener(clToolbar)
            setupClickListeners()
            callbacks.setOnSelectListener(presenter::showBox)
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    // ---------------------------
    // Click handling
    // ---------------------------
    private fun BoxesElaionFormBinding.setupClickListeners() {
        addFragmentClickListeners(
            this@BoxesElaionFormFragment,
            ivBack,
            etBrand,
            etModel,
            etMotor,
            btnSearch
        )
    }

    /**
     * Helper para actualizar visual + estado base de un campo (ícono, texto, enabled)
     */
    private fun setFieldState(
        icon: ImageView,
        iconRes: Int,
        field: EditText,
        text: String,
        enabled: Boolean
    ) {
        // The icon changes only while an activity is attached; text and enabled state are applied
        // either way.
        activity?.let {
            icon.setImageDrawable(ContextCompat.getDrawable(it, iconRes))
        }
        field.setText(text)
        field.isEnabled = enabled
    }

    // ---------------------------
    // Data binding
    // ---------------------------
    override fun getBoxes(): List<String> = with(requireBinding()) {
        // The order is always brand, model, motor; an empty field yields an empty string.
        listOf(
            etBrand.text.toString(),
            etModel.text.toString(),
            etMotor.text.toString()
        )
    }

    /**
     * Targets the brand row; the two methods below do the same for model and motor.
     */
    override fun showBoxStatus(enabled: Boolean, text: String, drawableId: Int) {
        requireBinding().apply {
            setFieldState(ivNumberBrand, drawableId, etBrand, text, enabled)
        }
    }

    override fun showBoxAction(enabled: Boolean, text: String, drawableId: Int) {
        requireBinding().apply {
            setFieldState(ivNumberModel, drawableId, etModel, text, enabled)
        }
    }

    override fun showBoxError(enabled: Boolean, text: String, drawableId: Int) {
        requireBinding().apply {
            setFieldState(ivNumberMotor, drawableId, etMotor, text, enabled)
        }
    }

    override fun showBoxDetail(enabled: Boolean, color: String) {
        requireBinding().btnSearch.apply {
            isEnabled = enabled
            // color must be a string Color.parseColor accepts, such as "#FF0000" or "#80FF0000";
            // anything else throws IllegalArgumentException.
            setBackgroundColor(Color.parseColor(color))
        }
    }
}
