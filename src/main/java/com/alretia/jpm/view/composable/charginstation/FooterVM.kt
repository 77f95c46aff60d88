/*
 * Describes a footer with two buttons, each with a label, a click callback and a visibility flag.
 */
package com.alretia.jpm.view.composable.charginstation

/**
 * With the defaults only the first button shows, and both callbacks do nothing.
 */
data class FooterVM(
    val firstBtnLabel : String = "",
    val firstBtnAction : () -> Unit = {},
    val firstBtnVisibility : Boolean = true,
    val secondBtnLabel : String = "",
    val secondBtnAction : () -> Unit = {},
    val secondBtnVisibility : Boolean = false,
)
