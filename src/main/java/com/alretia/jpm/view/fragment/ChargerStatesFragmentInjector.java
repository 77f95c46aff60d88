/*
 * Static helper that assigns the given ResourceAccess directly into the resources field of a
 * ChargerStatesFragment.
 */
package com.alretia.jpm.view.fragment;

import app.android.resources.ResourceAccess;

import dagger.MembersInjector;

public abstract class ChargerStatesFragmentInjector implements MembersInjector<ChargerStatesFragment> {
  public static void injectChargerStatesFragment(ChargerStatesFragment instance,
      ResourceAccess resources) {
    instance.resources = resources;
  }
}
