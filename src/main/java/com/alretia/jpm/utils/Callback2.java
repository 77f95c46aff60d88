/*
 * A single no-argument, no-result callback, so a lambda can implement it.
 */
package com.alretia.jpm.utils;

public interface Callback2 {
    void execute();
}
