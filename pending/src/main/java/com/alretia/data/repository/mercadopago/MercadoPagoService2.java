package com.alretia.data.repository.mercadopago;

import gx.r_2;

public interface MercadoPagoService2 {

  /**
   * storeId is a String, while most other services use numeric ids.
   */
  r_2 getMercadoPagoData(String storeId);
}
