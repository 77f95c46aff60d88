package com.alretia.data.repository.lordazo;

import app.environment.SessionManager;

import bx.c_2;

public abstract class LordaZoRepositoryModule implements c_2 {

    /**
     * Each call builds a new repository bound to the given SessionManager.
     */
    public static LordaZoRepository newRepository(SessionManager sessionManager) {
        return new LordaZoRepository(sessionManager);
    }
}
