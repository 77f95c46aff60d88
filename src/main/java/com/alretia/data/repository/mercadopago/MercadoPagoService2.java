package com.alretia.data.repository.mercadopago;

import io.reactivex.Single;

public interface MercadoPagoService2 {

  /**
   * storeId is a String, while most other services use numeric ids.
   */
  Single getMercadoPagoData(String storeId);
}
