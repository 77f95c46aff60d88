package com.alretia.jpm.view.activity

import androidx.viewpager.widget.ViewPager

/**
 * onPageSelected reports pager.currentItem instead of its argument; the other two do nothing.
 */
class PageSelectedListener(private val step: (Int) -> Unit, private val pager: androidx.viewpager.widget.ViewPager): ViewPager.OnPageChangeListener {
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }
    override fun onPageScrollStateChanged(i: Int) {}
    override fun onPageSelected(i: Int) { step(pager.currentItem) }
}
