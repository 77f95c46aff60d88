package com.alretia.data.repository.vendingmachine;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public interface VendingMachineService {

    /**
     * vendingMachineId is an int here but a long in getVendingMachineStatus and cancelTransaction.
     */
    Single getVendingMachineTransaction(long transactionId, int vendingMachineId, String hashcode, String nonEndingPersistentQueue);

    Single getVendingMachineStatus(long vendingMachineId);

    Single getVendingMachineByCode(String code);

    Completable cancelTransaction(long vendingMachineId);

    Single getVMConfiguration();

    Observable getVendingMachineById(long transactionId);
}
