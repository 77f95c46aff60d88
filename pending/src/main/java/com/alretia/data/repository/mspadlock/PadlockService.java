package com.alretia.data.repository.mspadlock;

import gx.r_2;

public interface PadlockService {

  r_2 getPadlocks();

  /**
   * Every argument here is a String, so swapped values in two-argument calls compile unnoticed;
   * keep the declared order.
   */
  r_2 linkPadlock(String padLockActivation, String messageIdentity);

  r_2 getPadlockDetail(String messageIdentity);

  r_2 updatePadlockStatus(String id, String serviceDefinition);

  r_2 getPadlockByCode(String deviceType);

  r_2 renamePadlock(String messageIdentity, String messageDeviceId);

  r_2 validatePadlock(String messageEntity, String deliveryMode);

  r_2 getPadlockSettings();

  r_2 deletePadlock(String statusDefinition);
}
