/*
 * An error dialog implementing StoreView whose header, title, message and button are styled
 * entirely by calls from GeneralFlowPresenter. Colors and drawables arrive as resource ids, and
 * text sizes arrive as sp integers. The theme id also comes from the presenter, so the presenter
 * must be ready when getThemeResId is called. shouldInterceptBackKey is true, and finish closes
 * the whole host activity.
 */
package com.alretia.jpm.view.fragment.dialogs

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import app.flow.StoreView
import app.flow.GeneralFlowPresenter
import app.ui.binding.VendingErrorDialogBinding
import app.ui.error.DialogPosition
import app.util.view.addDialogClickListeners
import app.util.view.setGoneIf
import com.alretia.jpm.R
import com.alretia.jpm.view.fragment.dialogs.base.MvpDialogFragment
import javax.inject.Inject

class VendingMachineErrorDialog @Inject constructor() : MvpDialogFragment<GeneralFlowPresenter, VendingErrorDialogBinding>(), StoreView {

    override fun inflateBinding(): VendingErrorDialogBinding {
        return VendingErrorDialogBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewArray = arrayOf<View>(binding.btnUnderstood)
        addDialogClickListeners(this, *viewArray)
    }

    override fun setSize(img: Int, bgColor: Int) {
        binding.imgHeader.setBackgroundResource(img)
        // bgColor is a color resource id resolved through ContextCompat, not a raw color value.
        binding.headerContainer.setBackgroundColor(ContextCompat.getColor(requireContext(), bgColor))
    }

    override fun showResult(title: String, titleColor: Int, bgColor: Int) {
        binding.txtErrorTitle.apply {
            text = title
            setTextColor(ContextCompat.getColor(requireContext(), titleColor))
            // Here bgColor is applied as a background resource, unlike setSize, which resolves it
            // as a color.
            setBackgroundResource(bgColor)
        }
    }

    override fun showCountdown(size: Int) {
        // size is read as sp, so 18 gives an 18sp title.
        binding.txtErrorTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
    }

    override fun showHint(message: String) {
        binding.txtErrorMsg.text = message
    }

    override fun showItem(gravity: DialogPosition) {
        when (gravity) {
            DialogPosition.CENTER -> binding.txtErrorMsg.gravity = Gravity.CENTER_HORIZONTAL
            // TOP and BOTTOM reset the message gravity; any other position leaves it unchanged.
            DialogPosition.TOP, DialogPosition.BOTTOM -> binding.txtErrorMsg.gravity = Gravity.NO_GRAVITY
            else -> {}
        }
    }

    override fun setPosition(size: Int) {
        binding.btnUnderstood.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
    }

    override fun getThemeResId() = presenter.getCount()

    override fun showLabel(label: String) {
        binding.btnUnderstood.text = label
    }

    override fun setSpinner(show: Boolean) {
        binding.clBankCard.setGoneIf(!show)
        // The button container tint switches between the two color resources depending on show.
        binding.clBtnUnderstood.backgroundTintList = ContextCompat.getColorStateList(requireContext(), if (show) R.color.blue_unread_notification else R.color.white)
    }

    override fun setButtonEnabled(show: Boolean) {
        binding.view6.setGoneIf(!show)
    }

    override fun finish() {
        requireActivity().finish()
    }

    override val shouldInterceptBackKey = true
}
