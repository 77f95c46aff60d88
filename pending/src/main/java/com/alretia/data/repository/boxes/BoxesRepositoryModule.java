package com.alretia.data.repository.boxes;

import android.content.Context;

import bx.c_2;

public abstract class BoxesRepositoryModule implements c_2 {

    /**
     * Each call builds a new repository holding the given Context.
     */
    public static BoxesRepositoryImpl newRepository(Context context) {
        BoxesRepositoryImpl boxesRepository = new BoxesRepositoryImpl(context);
        return boxesRepository;
    }
}
