/*
 * Adds nothing to GenericResponse, so this reply is read for its code and message.
 */
package com.drareza.vuonboardingsdk.service.api.models.onboarding;

import com.drareza.vuonboardingsdk.service.api.models.GenericResponse;

public class ServerInformationResponse extends GenericResponse {
}
