/*
 * Immutable page of results with totals and neighbour page numbers.
 */
package com.alretia.data.model.base.domain

/**
 * Covariant, so a page of subtypes can pass as a page of supertypes.
 */
data class PaginationDM<out T>(
    val data: List<T>,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val nextPageNumber: Int,
    val page: Int,
    val previousPageNumber: Int,
    val search: String?,
    val size: Int,
    val sort: String?,
    val total: Int,
    val totalPages: Int
)
