/*
 * Declares one check taking a commerce definition and a device id, with a raw Single result.
 */
package com.alretia.data.repository.mscommerces;

import io.reactivex.Single;

public interface CommercesService {

  Single checkDecForBusiness(String commerceDefinition, String messageDeviceId);
}
