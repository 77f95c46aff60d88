/*
 * Copies each holder-name edit into the card preview's txtCardHolderName and forwards the same
 * text to updateHolderName, keeping the preview and the stored name in step.
 */
package com.alretia.jpm.view.fragment

import android.text.Editable
import app.ui.binding.AddCardBinding
import com.alretia.jpm.utils.SimpleTextWatcher

internal class HolderNameTextWatcher(
    private val binding: AddCardBinding,
    private val updateHolderName: (String) -> Unit,
) : SimpleTextWatcher() {
    override fun afterTextChanged(editable: Editable) {
        binding.txtCardHolderName.setText(editable.toString())
        updateHolderName(editable.toString())
    }
}
