/*
 * Point transfer contract whose methods return raw Single, so callers must cast each emitted
 * value.
 */
package com.alretia.data.pointtransfer;

import io.reactivex.Single;

public interface PointTransferRepository {

    Single transferPoints2(String destinationDNI, long miles);

    Single getPointTransfer(int requestId);
}
