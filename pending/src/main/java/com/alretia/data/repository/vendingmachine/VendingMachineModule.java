package com.alretia.data.repository.vendingmachine;

import bx.c_2;

public abstract class VendingMachineModule implements c_2 {

    /**
     * The class is abstract and never instantiated; this static method builds a new repository
     * each time.
     */
    public static VendingMachineRepositoryImpl provideVendingMachineRepository() {
        return new VendingMachineRepositoryImpl();
    }

}
