package com.alretia.jpm.view.adapter.homeserviclub

/**
 * An option of DecChipView's dropdown (missing from the tree; written from the chip, which reads
 * its label and marks the selected one).
 */
class DecChipItem(val label: String, var selected: Boolean = false)
