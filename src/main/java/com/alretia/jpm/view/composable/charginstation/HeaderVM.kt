/*
 * Pairs a header image resource id with a flag for showing the header.
 */
package com.alretia.jpm.view.composable.charginstation

/**
 * A headerImg of 0 is the default when no drawable is given.
 */
data class HeaderVM(
    val headerImg : Int = 0,
    val headerVisibility : Boolean = true)
