package com.alretia.jpm.utils

import android.text.Editable

/**
 * Applies a licence plate mask ("### NNN" or "## NNN ##") to the input, where # stands for a letter and N for a digit.
 */
open class PatentMaskWatcher : SimpleTextWatcher() {
    /**
     * updating blocks re-entry from this watcher's own edits. ignoreChange is set in
     * beforeTextChanged for deletions.
     */
    private var updating = false
    private var ignoreChange = false
    private val fullMask = "### NNN"
    private val digitMask = "## NNN ##"
    private var currentMask = fullMask

    private fun isSpace(c: Char): Boolean {
        return c.toString() == " "
    }

    private fun isDigitSlot(c: Char): Boolean {
        return c.toString() == "N"
    }

    private fun isLetterSlot(c: Char): Boolean {
        return c.toString() == "#"
    }

    override fun afterTextChanged(editable: Editable) {
        try {
            if (updating || ignoreChange) {
                return
            }

            updating = true
            val pos = editable.length
            // pick the mask from the third character (or the second one while only two are typed)
            if ((editable.length >= 3 && editable[2].isLetter()) || (editable.length == 2 && editable[1].isLetter())) {
                currentMask = fullMask
            } else if (editable.length >= 3 && editable[2].isDigit()) {
                currentMask = digitMask
            }

            val digi = pos - 1
            // Once the text is longer than the mask this is false, so the last character is always
            // removed.
            val continued = pos <= currentMask.length
            val last = if (continued) currentMask[digi] else ' '
            val serial = editable[digi]
            // Inspect every new character
            if (!(continued && !isSpace(serial) && (!isLetterSlot(last) || serial.isLetter()) && (!isDigitSlot(last) || serial.isDigit()))) {
                editable.delete(digi, pos)
            } else if (pos < currentMask.length) {
                // Check the mask for a new enter content
                val mask = currentMask[pos]
                // The next slot is a literal space, so it is added right away: "ABC" becomes "ABC
                // ".
                if (!isLetterSlot(mask) && !isDigitSlot(mask) && !isSpace(serial)) {
                    editable.append(mask)
                } else {
                    // The character landed on a separator slot, so the separator is inserted
                    // before it: "AB1" becomes "AB 1".
                    if (!isLetterSlot(last) && !isDigitSlot(last) && ((isDigitSlot(mask) && serial.isDigit()) || (isLetterSlot(mask) && serial.isLetter()))) {
                        editable.insert(digi, currentMask, digi, pos)
                    } else {
                        if (isSpace(serial) || ((isDigitSlot(mask)) && (!serial.isDigit())) || ((isLetterSlot(mask)) && (!serial.isLetter()))) {
                            editable.delete(digi, pos)
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            LogUtils2.logInfo("PatentMask afterTextChanged: message: " + ex.message + " cause: " + ex.cause)
        }
        // Also reached after a caught exception, so one failure does not block later edits.
        updating = false
    }

    /**
     * count > after means characters were removed. The next afterTextChanged is then skipped, so
     * deleting can cut through a separator.
     */
    override fun beforeTextChanged(sequence: CharSequence, start: Int, count: Int, after: Int) {
        // When deleting, no mask should be applied
        ignoreChange = count > after
    }
}
