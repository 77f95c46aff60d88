package com.alretia.data.pointtransfer;

import bx.c_2;

public abstract class PointTransferRepositoryFactory implements c_2 {
    /**
     * Builds a new BelraLioRepositoryImpl on every call; no instance is cached or shared.
     */
    public static BelraLioRepositoryImpl createPointTransferRepository() {
        return new BelraLioRepositoryImpl();
    }
}
