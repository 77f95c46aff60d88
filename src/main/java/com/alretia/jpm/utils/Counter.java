/*
 * Holds one process-wide int, starting at zero, that any caller can read or overwrite without
 * synchronization.
 */
package com.alretia.jpm.utils;

public final class Counter {

    private static int counter = 0;

    public static int getCounter() {
        return counter;
    }

    public static void setCounter(int counter) {
        Counter.counter = counter;
    }

    private Counter() {
    }
}
