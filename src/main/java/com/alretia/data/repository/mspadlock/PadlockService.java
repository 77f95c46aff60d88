package com.alretia.data.repository.mspadlock;

import io.reactivex.Single;

public interface PadlockService {

  Single getPadlocks();

  /**
   * Every argument here is a String, so swapped values in two-argument calls compile unnoticed;
   * keep the declared order.
   */
  Single linkPadlock(String padLockActivation, String messageIdentity);

  Single getPadlockDetail(String messageIdentity);

  Single updatePadlockStatus(String id, String serviceDefinition);

  Single getPadlockByCode(String deviceType);

  Single renamePadlock(String messageIdentity, String messageDeviceId);

  Single validatePadlock(String messageEntity, String deliveryMode);

  Single getPadlockSettings();

  Single deletePadlock(String statusDefinition);
}
