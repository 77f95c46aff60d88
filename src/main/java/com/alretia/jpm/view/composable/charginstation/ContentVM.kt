/*
 * Holds the title and description text for a content block, both defaulting to empty strings.
 */
package com.alretia.jpm.view.composable.charginstation

data class ContentVM(val title:String = "", val description:String="")
