/*
 * Named font weights from extra bold to regular, tagged with the Marker interface.
 */
package com.alretia.jpm.utils;

public enum FontWeight implements Marker {

    EXTRA_BOLD, BOLD, SEMI_BOLD, LIGHT, MEDIUM, REGULAR
}
