package com.alretia.data.repository.mscommerces;

import gx.r_2;

public interface CommercesService {

  /**
   * Both arguments are Strings, so swapped values still compile; keep commerceDefinition first.
   */
  r_2 checkDecForBusiness(String commerceDefinition, String messageDeviceId);
}
