/*
 * Declares vending machine operations: reading a payment for a transaction, reading status and
 * looking up by id or code, cancelling, and loading the configuration. Most results are typed
 * Single.
 */
package com.alretia.data.repository.vendingmachine;

import com.alretia.data.model.intuitive.domain.IntuitiveConfigurationDM;
import com.alretia.data.model.vendingmachines.domain.VMPaymentDM;
import com.alretia.data.model.vendingmachines.domain.VMTransactionDM;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public interface VendingMachineService {

    Single<VMPaymentDM> getVendingMachineTransaction(long transactionId, int vendingMachineId, String hashcode, String nonEndingPersistentQueue);

    Single<VMTransactionDM> getVendingMachineStatus(long vendingMachineId);

    Single<VMTransactionDM> getVendingMachineByCode(String code);

    Completable cancelTransaction(long vendingMachineId);

    Single<IntuitiveConfigurationDM> getVMConfiguration();

    /**
     * Returns an Observable, so unlike the Single reads it can emit several VMTransactionDM values
     * before completing.
     */
    Observable<VMTransactionDM> getVendingMachineById(long transactionId);
}
