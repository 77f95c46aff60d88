package com.alretia.data.repository.beginner;

import bx.c_2;

public abstract class BeginnerRepositoryModule implements c_2 {

    /**
     * Every call builds a new instance; nothing is shared between callers.
     */
    public static BeginnerRepositoryImpl newRepository() {
        return new BeginnerRepositoryImpl();
    }
}
