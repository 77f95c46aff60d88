package com.alretia.jpm.di.modules;

import io.github.inflationx.calligraphy3.CalligraphyConfig;

import bx.c_2;
import bx.g_2;

public final class CalligraphyConfigFactory implements c_2 {
  /**
   * Holds no state, so create() always hands back the same instance.
   */
  private static final CalligraphyConfigFactory INSTANCE = new CalligraphyConfigFactory();

  public static CalligraphyConfigFactory create() {
    return INSTANCE;
  }

  public static CalligraphyConfig proxyProvideCalligraphyConfig() {
    return (CalligraphyConfig) g_2.c(AppModule.provideCalligraphyConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CalligraphyConfig get() {
    return proxyProvideCalligraphyConfig();
  }
}
