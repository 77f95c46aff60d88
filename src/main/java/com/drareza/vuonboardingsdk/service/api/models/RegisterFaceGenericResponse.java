/*
 * Adds no field to GenericResponse: the reply is only its code and message.
 */
package com.drareza.vuonboardingsdk.service.api.models;

public class RegisterFaceGenericResponse extends GenericResponse {
}
