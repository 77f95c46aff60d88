/*
 * Declares account, balance, movement and transfer calls. Only getBalance and getMovements declare
 * their element type, and the rest return a raw Single or Completable.
 */
package com.alretia.data.repository.dec;

import com.alretia.data.model.dec.domain.TransferToRsDM;

import io.reactivex.Completable;
import com.alretia.data.model.dec.domain.DecBalanceRsDM;
import io.reactivex.Single;

public interface DecService {

    Single getDecStatus();

    Single getDecAccount(String accountType);

    Single<DecBalanceRsDM> getBalance();

    /**
     * Movements are paged by a start position and a record count rather than by a page number.
     */
    Single<com.alretia.data.model.dec.domain.DecMovementsRsDM> getMovements(String movementType,
                        int startPos,
                        int numRecords);

    Single getAmountDec();

    /**
     * Amounts here and in transferTo are plain double values.
     */
    Single requestTransfer(String destinationDocument,
                           String audienceType,
                           double amount);

    Single transferTo(double amount,
                      TransferToRsDM transferRq);

    Single getTransferDetail(String token);

    Single getNaranjaOffer();

    Single getTransferDecById(String designerId);

    Single getTransferStatus(String id);

    Single getTransferByCode(String code);

    /**
     * getNaranjaIdp returns Completable while every other method returns Single.
     */
    Completable getNaranjaIdp();

    Single getNaranjaDeepLink();
}
