package com.drareza.capture;

/**
 * Throws a ClassCastException when the given object is not null.
 */
public abstract class NullAssertion {

    /**
     * Any non-null value throws ClassCastException rather than an assertion error; null returns
     * silently.
     */
    public static void assertNull(Object object){
        if(object != null){
            throw new ClassCastException();
        }
    }
}
