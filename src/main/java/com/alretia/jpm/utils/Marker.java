/*
 * Declares an empty interface with no methods, usable as a type tag.
 */
package com.alretia.jpm.utils;

public interface Marker {
}
