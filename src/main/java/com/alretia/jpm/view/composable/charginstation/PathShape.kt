/*
 * Builds a GenericShape that traces the four corners of the given size, clockwise from the
 * top-left.
 */
package com.alretia.jpm.view.composable.charginstation

import androidx.compose.foundation.shape.GenericShape

// Plain rectangle covering the whole bounds
fun createPathShape(): GenericShape {
    return GenericShape { size, _ ->
        moveTo(0f, 0f)
        lineTo(size.width, 0f)
        lineTo(size.width, size.height)
        lineTo(0f, size.height)
        close()
    }
}
