package com.alretia.data.pointtransfer;

import gx.r_2;

public interface PointTransferRepository {

    /**
     * Miles is a long. The destination is given by document number, not by user id.
     */
    r_2 transferPoints2(String destinationDNI, long miles);

    r_2 getPointTransfer(int requestId);
}
