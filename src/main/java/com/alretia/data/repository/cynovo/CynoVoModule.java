package com.alretia.data.repository.cynovo;

import dagger.internal.Factory;

public abstract class CynoVoModule implements Factory {

    /**
     * Returns a new CynoVoRepository on every call; no scope applies here.
     */
    public static CynoVoRepository provideVouchersRepository() {
        return new CynoVoRepository();
    }
}
