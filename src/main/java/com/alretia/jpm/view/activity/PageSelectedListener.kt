package com.alretia.jpm.view.activity

import androidx.viewpager.widget.ViewPager

/**
 * c reports pager.currentItem instead of its argument; b and onPageScrolled do nothing.
 */
class PageSelectedListener(private val step: (Int) -> Unit, private val pager: androidx.viewpager.widget.ViewPager): ViewPager.OnPageChangeListener {
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }
    override fun b(i: Int) {}
    override fun c(i: Int) { step(pager.currentItem) }
}
