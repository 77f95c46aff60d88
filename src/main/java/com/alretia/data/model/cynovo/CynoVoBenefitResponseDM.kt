/*
 * Holds one page of benefit entries with its page number and total count; only the nested entry
 * type implements Serializable, the outer response does not.
 */
package com.alretia.data.model.cynovo

import java.io.Serializable

data class CynoVoBenefitResponseDM(
    val data: List<CynoVoBenefitDM>,
    val page: Int,
    val total: Int
) {
    data class CynoVoBenefitDM(
        val description: String,
        val id: String,
        val image: String,
        val subtitle: String,
        val title: String,
        val type: String,
        val position: String,
        val detailImage: String
    ) : Serializable

    companion object {
        const val PRIMARY_BANNER = "Primary"
        const val SECONDARY_BANNER = "Secondary"
    }
}
