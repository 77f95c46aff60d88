/*
 * Describes one named spec, whose position defaults to 0 and whose tasks sit in a mutable
 * ArrayList.
 */
package com.alretia.data.model.boxes.domain

import java.util.ArrayList

data class BoxServiceSpecDM(
    val position: Int = 0,
    val spec_name: String,
    val tasks: ArrayList<BoxSpecTaskDM>
)
