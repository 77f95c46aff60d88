/*
 * Copies each edit of the brand field into the preview's txtCardHolderName and passes the same
 * text to updateHolderName, as wired in setupInputListeners.
 */
package com.alretia.jpm.view.fragment

import android.text.Editable
import app.ui.binding.AddCardBinding
import com.alretia.jpm.utils.SimpleTextWatcher

class BrandTextWatcher(
    private val binding: AddCardBinding,
    private val updateHolderName: (String) -> Unit,
)  :  SimpleTextWatcher() {
    override fun afterTextChanged(editable: Editable) {
        binding.txtCardHolderName.setText(editable.toString())
        updateHolderName(editable.toString())
    }
}
