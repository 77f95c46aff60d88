/*
 * Exception type with no message or cause, recognised only by its class.
 */
package com.alretia.data.model.exception

class PiCanceledException : Exception()
