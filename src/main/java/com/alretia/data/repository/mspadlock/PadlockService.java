/*
 * Declares the padlock calls, each a Single of one domain model, or a list for renamePadlock.
 * Several share result types: updatePadlockStatus and deletePadlock both yield LROpenLockerDM, and
 * getPadlocks and getPadlockSettings both yield PadlockDM.
 */
package com.alretia.data.repository.mspadlock;

import com.alretia.data.model.alrarel.domain.FSLockerStatusDM;
import com.alretia.data.model.alrarel.domain.FSLockerUserDM;
import com.alretia.data.model.brasavex.domain.ArchibusUserDM;
import com.alretia.data.model.brasavex.domain.PadlockDM;
import com.alretia.data.model.brasavex.domain.alrarel.FWBookingDM;
import com.alretia.data.model.lockerroom.domain.LROpenLockerDM;
import com.alretia.data.model.qr.AccessBrasaVexDM;
import io.reactivex.Single;
import java.util.List;

public interface PadlockService {

  Single<PadlockDM> getPadlocks();

  Single<FSLockerStatusDM> linkPadlock(String padLockActivation, String messageIdentity);

  Single<ArchibusUserDM> getPadlockDetail(String messageIdentity);

  Single<LROpenLockerDM> updatePadlockStatus(String id, String serviceDefinition);

  Single<FSLockerUserDM> getPadlockByCode(String deviceType);

  /**
   * Yields a list of bookings rather than a single padlock model.
   */
  Single<List<FWBookingDM>> renamePadlock(String messageIdentity, String messageDeviceId);

  Single<AccessBrasaVexDM> validatePadlock(String messageEntity, String deliveryMode);

  Single<PadlockDM> getPadlockSettings();

  /**
   * Takes only a status definition string.
   */
  Single<LROpenLockerDM> deletePadlock(String statusDefinition);
}
