/*
 * Maps ViewPager2 positions to fragment factories: position 0 builds the products page and
 * position 1 the orders page. The page count is the map's size, and any other position throws
 * IndexOutOfBoundsException.
 */
package com.alretia.jpm.view.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

private typealias FragmentFactory = () -> Fragment?

class OrdersPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    private val fragmentFactories: Map<Int, FragmentFactory> = mapOf(
        0 to { MarketplaceProductsFragment() },
        1 to { MarketplaceOrdersFragment() }
    )

    override fun getItemCount() = fragmentFactories.size

    override fun createFragment(position: Int) =
        fragmentFactories[position]?.invoke() ?: throw IndexOutOfBoundsException()
}
