/*
 * Creates a new LordaZoRepository around the given SessionManager each time newRepository is
 * called.
 */
package com.alretia.data.repository.lordazo;

import app.environment.SessionManager;

import dagger.internal.Factory;

public abstract class LordaZoRepositoryModule implements Factory {

    public static LordaZoRepository newRepository(SessionManager sessionManager) {
        return new LordaZoRepository(sessionManager);
    }
}
