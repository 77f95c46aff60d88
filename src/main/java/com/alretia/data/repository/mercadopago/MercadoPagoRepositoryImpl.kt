/*
 * Queries the Mercado Pago payment method search API for a card BIN and maps the reply to a domain
 * result; the endpoint URL and public key come from configuration values looked up by key.
 */
package com.alretia.data.repository.mercadopago

import app.search.mapper.SearchResultMapper
import com.alretia.data.model.mercadopago.search.domain.ResultDm
import com.alretia.data.model.mercadopago.search.entity.ResultRS
import com.alretia.data.repository.base.BaseRepository
import io.reactivex.Single
import retrofit2.Response
import javax.inject.Inject

class MercadoPagoRepositoryImpl @Inject constructor() : BaseRepository(), MercadoPagoService2 {

    private fun getConfigValue(key: String): String {
        return environmentManager.decryptValue(key)
    }

    /**
     * Each response passes through checkApiError before its body is taken, so the mapper only sees
     * responses that check let through.
     */
    override fun getMercadoPagoData(bin: String?): Single<ResultDm> {

        return retrofit.create(MercadoPagoService::class.java).getPaymentMethodSearch(

                url = getConfigValue("URL_MERCADO_PAGO_API_SEARCH"),
                publicKey = getConfigValue("URL_MP_PUBLIC_KEY"), bin = bin)
                .map { checkApiError(it) }
                .map(Response<ResultRS>::body)
                .map { SearchResultMapper().toDomain(it) }
    }
}
