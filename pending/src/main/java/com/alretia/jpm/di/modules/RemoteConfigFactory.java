package com.alretia.jpm.di.modules;

import bx.c_2;
import bx.g_2;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfigFactory implements c_2 {
  /**
   * Stateless; create() always returns this one instance.
   */
  private static final RemoteConfigFactory INSTANCE = new RemoteConfigFactory();

  public static RemoteConfigFactory create() {
    return INSTANCE;
  }

  public static FirebaseRemoteConfig proxyProvideRemoteConfig() {
    return (FirebaseRemoteConfig) g_2.c(AppModule.provideRemoteConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FirebaseRemoteConfig get() {
    return proxyProvideRemoteConfig();
  }
}
