/*
 * Builds a new BoxesRepositoryImpl from the given Android Context each time newRepository is
 * called.
 */
package com.alretia.data.repository.boxes;

import android.content.Context;

import dagger.internal.Factory;

public abstract class BoxesRepositoryModule implements Factory {

    public static BoxesRepositoryImpl newRepository(Context context) {
        return new BoxesRepositoryImpl(context);
    }
}
