package com.alretia.data.repository.dec

import com.alretia.data.model.dec.domain.RefundRsDm
import retrofit2.Response

internal object RefundResponseMapper {
    /**
     * Builds the result from isSuccessful() on the raw response, with no BaseEntity<*> unwrapping.
     */
    fun toDomain(it: Response<*>): RefundRsDm = RefundRsDm(it.isSuccessful())
}
