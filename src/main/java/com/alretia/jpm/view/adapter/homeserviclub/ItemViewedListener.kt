package com.alretia.jpm.view.adapter.homeserviclub

/**
 * Told which row of a carousel came to rest on screen.
 */
interface ItemViewedListener {
    fun onItemViewed(idx: Int)
}
