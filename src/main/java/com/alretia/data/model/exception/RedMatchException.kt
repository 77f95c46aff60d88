/*
 * Exception type carrying no message or cause, so only its class distinguishes it.
 */
package com.alretia.data.model.exception

class RedMatchException : Exception()
