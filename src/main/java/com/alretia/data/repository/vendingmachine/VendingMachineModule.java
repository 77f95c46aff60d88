/*
 * Static provider returning a new VendingMachineRepositoryImpl on every call, without scope.
 */
package com.alretia.data.repository.vendingmachine;

import dagger.internal.Factory;

public abstract class VendingMachineModule implements Factory {

    public static VendingMachineRepositoryImpl provideVendingMachineRepository() {
        return new VendingMachineRepositoryImpl();
    }

}
