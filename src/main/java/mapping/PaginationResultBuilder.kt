package mapping

import com.alretia.data.model.base.domain.PaginationDM
import com.alretia.data.model.base.entity.BaseEntityWithPagination

/**
 * Builds a page of domain items (PaginationDM) from a paginated response and its converted items
 * (CouponsRepository), keeping the response's paging fields.
 */
class PaginationResultBuilder {

    fun <T> build(page: BaseEntityWithPagination<*>, data: List<T>): PaginationDM<T> = with(page) {
        PaginationDM(data, hasNextPage, hasPreviousPage, nextPageNumber, this.page, previousPageNumber, search, size, sort, total, totalPages)
    }
}
