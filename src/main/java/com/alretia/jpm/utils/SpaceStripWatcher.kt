/*
 * Strips spaces from an edited field each time its text changes: a trailing space is deleted
 * first, then the remaining text is scanned and each space found is deleted. Errors are caught and
 * logged rather than thrown.
 */
package com.alretia.jpm.utils

import android.text.Editable

/**
 * This class is to remove possible spaces from the input box.
 */
open class SpaceStripWatcher : SimpleTextWatcher() {

    private fun isSpace(c: Char): Boolean {
        return c.toString() == " "
    }

    override fun afterTextChanged(editable: Editable) {
        try {
            // remove a trailing space
            val pos = editable.length
            val digi = pos - 1
            if (pos > 0) {
                if (isSpace(editable[digi])) {
                    editable.delete(digi, pos)
                }
                // remove spaces
                var i = 0
                var counter = 0
                while (i < editable.length) {
                    if (isSpace(editable[i])) {
                        // counter advances in step with i, so the deletion is at the index just
                        // checked.
                        editable.delete(counter, counter + 1)
                    }
                    i++
                    counter++
                }
            }
        } catch (ex: Exception) {
            LogUtils2.logInfo("PasswordText afterTextChanged: message: " + ex.message + " cause: " + ex.cause)
        }
    }
}
