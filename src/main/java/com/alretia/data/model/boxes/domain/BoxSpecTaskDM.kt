/*
 * Wraps a single task string held in a spec's task list.
 */
package com.alretia.data.model.boxes.domain

data class BoxSpecTaskDM(
    val task: String
)
