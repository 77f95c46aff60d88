package com.alretia.data.repository.dec;

import com.alretia.data.model.dec.domain.TransferToRsDM;

import gx.b_2;
import gx.r_2;

public interface DecService {

    r_2 getDecStatus();

    r_2 getDecAccount(String accountType);

    r_2 getBalance();

    /**
     * startPos and numRecords page through movements; callers advance startPos themselves.
     */
    r_2 getMovements(String movementType,
                        int startPos,
                        int numRecords);

    r_2 getAmountDec();

    /**
     * Transfer amounts are double, so binary rounding applies to decimal values.
     */
    r_2 requestTransfer(String destinationDocument,
                           String audienceType,
                           double amount);

    r_2 transferTo(double amount,
                      TransferToRsDM transferRq);

    r_2 getTransferDetail(String token);

    r_2 getNaranjaOffer();

    r_2 getTransferDecById(String designerId);

    r_2 getTransferStatus(String id);

    r_2 getTransferByCode(String code);

    /**
     * getNaranjaIdp returns b_2 while every other method returns r_2.
     */
    b_2 getNaranjaIdp();

    r_2 getNaranjaDeepLink();
}
