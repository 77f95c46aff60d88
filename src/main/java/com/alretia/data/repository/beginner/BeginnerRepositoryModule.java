/*
 * Creates a new BeginnerRepositoryImpl on each call, with no constructor arguments.
 */
package com.alretia.data.repository.beginner;

import dagger.internal.Factory;

public abstract class BeginnerRepositoryModule implements Factory {

    public static BeginnerRepositoryImpl newRepository() {
        return new BeginnerRepositoryImpl();
    }
}
