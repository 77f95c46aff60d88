/*
 * Paged movement list with paging counts; getDefault returns an empty, all-zero page with errorMS
 * set to true.
 */
package com.alretia.data.model.serviclubfeed.domian

data class MsPromotionsRsDm(
    val movements: MutableList<SrvClubMovementDM> = arrayListOf(),
    val total: Int,
    val page: Int,
    val size: Int,
    val totalPages: Int,
    val errorMS: Boolean = false
) {

    companion object {
        fun getDefault() = MsPromotionsRsDm(total = 0, page = 0, size = 0, totalPages = 0, errorMS = true)

    }
}
