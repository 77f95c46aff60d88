/*
 * Adds no field to GenericResponse: the reply is only its code and message.
 */
package com.drareza.vuonboardingsdk.service.api.models.onboarding;

import com.drareza.vuonboardingsdk.service.api.models.GenericResponse;

public class AddFrontResponse extends GenericResponse {
}
