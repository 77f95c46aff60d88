/*
 * Head turn direction, either right or left.
 */
package com.drareza.capture;

public enum TurnDirection {
    Right,
    Left

}
