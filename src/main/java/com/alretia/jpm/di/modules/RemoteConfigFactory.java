/*
 * Stateless shared factory whose get() returns AppModule.provideRemoteConfig, that is
 * FirebaseRemoteConfig.getInstance. It throws NullPointerException with the given message if that
 * returns null.
 */
package com.alretia.jpm.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfigFactory implements Factory {
  private static final RemoteConfigFactory INSTANCE = new RemoteConfigFactory();

  public static RemoteConfigFactory create() {
    return INSTANCE;
  }

  public static FirebaseRemoteConfig proxyProvideRemoteConfig() {
    return Preconditions.checkNotNull(AppModule.provideRemoteConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FirebaseRemoteConfig get() {
    return proxyProvideRemoteConfig();
  }
}
