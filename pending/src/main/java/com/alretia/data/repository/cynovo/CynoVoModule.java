package com.alretia.data.repository.cynovo;

import bx.c_2;

public abstract class CynoVoModule implements c_2 {

    /**
     * Returns a new CynoVoRepository on every call; no scope applies here.
     */
    public static CynoVoRepository provideVouchersRepository() {
        return new CynoVoRepository();
    }
}
