/*
 * Gesture outcomes; Gesture itself returns Valid, Invalid or Processing.
 */
package com.drareza.capture;

public enum ValidationState { Valid, Invalid, Processing, Alert }
