/*
 * Wraps a non-null list of SearchDM entries under the single field results.
 */
package com.alretia.data.model.mercadopago.search.domain

data class ResultDm(
    val results: List<SearchDM>
)
