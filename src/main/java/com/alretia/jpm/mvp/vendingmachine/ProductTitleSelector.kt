/*
 * Picks a vending-machine product's title as its display name.
 */
package com.alretia.jpm.mvp.vendingmachine

import com.alretia.data.model.fentevo.domain.VMProductDM

object ProductTitleSelector : (VMProductDM) -> String {

    override fun invoke(p: VMProductDM) = p.title
}
