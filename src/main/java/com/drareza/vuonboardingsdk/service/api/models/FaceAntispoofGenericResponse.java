/*
 * Adds no field to GenericResponse, so this reply holds only its code and message.
 */
package com.drareza.vuonboardingsdk.service.api.models;

public class FaceAntispoofGenericResponse extends GenericResponse {
}
