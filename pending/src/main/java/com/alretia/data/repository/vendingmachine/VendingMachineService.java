package com.alretia.data.repository.vendingmachine;

import gx.b_2;
import gx.l_2;
import gx.r_2;

public interface VendingMachineService {

    /**
     * vendingMachineId is an int here but a long in getVendingMachineStatus and cancelTransaction.
     */
    r_2 getVendingMachineTransaction(long transactionId, int vendingMachineId, String hashcode, String nonEndingPersistentQueue);

    r_2 getVendingMachineStatus(long vendingMachineId);

    r_2 getVendingMachineByCode(String code);

    b_2 cancelTransaction(long vendingMachineId);

    r_2 getVMConfiguration();

    l_2 getVendingMachineById(long transactionId);
}
