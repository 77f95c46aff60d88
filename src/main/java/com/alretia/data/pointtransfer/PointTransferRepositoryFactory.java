package com.alretia.data.pointtransfer;

import dagger.internal.Factory;

public abstract class PointTransferRepositoryFactory implements Factory {
    /**
     * Builds a new BelraLioRepositoryImpl on every call; no instance is cached or shared.
     */
    public static BelraLioRepositoryImpl createPointTransferRepository() {
        return new BelraLioRepositoryImpl();
    }
}
