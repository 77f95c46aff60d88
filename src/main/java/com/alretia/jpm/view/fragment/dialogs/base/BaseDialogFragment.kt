/*
 * Supplies a dialog base that builds its content from a subclass-provided view binding, applies a
 * no-title style with an overridable theme in onCreate, and runs an onContentReady hook once the
 * view exists. Subclasses may opt into back-key interception, which routes the back release to the
 * activity. The binding is kept from onCreateView until onDestroy.
 */
package com.alretia.jpm.view.fragment.dialogs.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.alretia.jpm.R

abstract class BaseDialogFragment : DialogFragment() {

    /**
     * Held from onCreateView until onDestroy, so it outlives the view between onDestroyView and
     * onDestroy.
     */
    private var binding: ViewBinding? = null

    protected abstract fun createBinding(): ViewBinding

    protected open fun getLayoutResId(): Int =
        R.layout.dialog_loading_stub_layout

    protected open fun getThemeResId(): Int = R.style.Theme_Dialog_Transparents

    protected open fun shouldApplyStyle(): Boolean = true

    open val shouldInterceptBackKey: Boolean
        get() = false

    open fun setupBackKeyListener() {
        dialog?.setOnKeyListener(::handleKeyEvent)
    }

    // Forwards the back key release to the hosting activity.
    private fun handleKeyEvent(
        dialog: DialogInterface,
        keyCode: Int,
        event: KeyEvent
    ): Boolean {
        // Only the release is consumed and passed to the activity; the press returns false and
        // goes on to normal handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            requireActivity().onBackPressed()
            return true
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs in onCreate so the style is set before the dialog itself is built.
        if (shouldApplyStyle()) {
            setStyle(DialogFragment.STYLE_NO_TITLE, getThemeResId())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = createBinding()
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onContentReady()
        if (shouldInterceptBackKey) setupBackKeyListener()
    }

    protected open fun onContentReady() = Unit

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }
}
