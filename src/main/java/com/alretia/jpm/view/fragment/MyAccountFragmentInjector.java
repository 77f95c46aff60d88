/*
 * Static helper that assigns the given ResourceAccess directly into the resourceProvider field of
 * a MyAccountFragment.
 */
package com.alretia.jpm.view.fragment;

import app.android.resources.ResourceAccess;

import dagger.MembersInjector;

public abstract class MyAccountFragmentInjector implements MembersInjector<MyAccountFragment> {
  public static void injectMyAccountFragment(MyAccountFragment instance,
      ResourceAccess resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
