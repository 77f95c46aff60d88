/*
 * Declares one call that fetches a single result object for a store id.
 */
package com.alretia.data.repository.mercadopago;

import com.alretia.data.model.mercadopago.search.domain.ResultDm;

import io.reactivex.Single;

public interface MercadoPagoService2 {

  Single<ResultDm> getMercadoPagoData(String storeId);
}
