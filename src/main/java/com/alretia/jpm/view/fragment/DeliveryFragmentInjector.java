/*
 * Static helper that assigns the given DeviceUtils directly into the deviceUtils field of a
 * DeliveryFragment.
 */
package com.alretia.jpm.view.fragment;

import app.device.DeviceUtils;

import dagger.MembersInjector;

public abstract class DeliveryFragmentInjector implements MembersInjector<DeliveryFragment> {
  public static void injectDeliveryFragment(DeliveryFragment instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }
}
