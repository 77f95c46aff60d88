/*
 * Dagger factory for the CalligraphyConfig provider. It is a stateless shared INSTANCE whose get()
 * calls AppModule.provideCalligraphyConfig and throws NullPointerException with the given message
 * on a null result. No caching happens in this class.
 */
package com.alretia.jpm.di.modules;

import io.github.inflationx.calligraphy3.CalligraphyConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CalligraphyConfigFactory implements Factory {
  private static final CalligraphyConfigFactory INSTANCE = new CalligraphyConfigFactory();

  public static CalligraphyConfigFactory create() {
    return INSTANCE;
  }

  public static CalligraphyConfig proxyProvideCalligraphyConfig() {
    return Preconditions.checkNotNull(AppModule.provideCalligraphyConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CalligraphyConfig get() {
    return proxyProvideCalligraphyConfig();
  }
}
