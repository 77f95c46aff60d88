/*
 * Dagger factory for NotificationFactory: it keeps one Provider per constructor argument, and on
 * each get() it asks every provider for a value and builds a new NotificationFactory from them.
 */
package com.alretia.jpm.notifications;

import android.content.Context;

import com.alretia.data.cache.serializer.Serializer;

import app.environment.SessionManager;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationFactoryProvider implements Factory<NotificationFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<SessionManager> userSessionProvider;

  private final Provider<Serializer> serializerProvider;

  public NotificationFactoryProvider(Provider<Context> contextProvider,
      Provider<SessionManager> userSessionProvider, Provider<Serializer> serializerProvider) {
    this.contextProvider = contextProvider;
    this.userSessionProvider = userSessionProvider;
    this.serializerProvider = serializerProvider;
  }

  @Override
  public NotificationFactory get() {
    // Argument order must match the NotificationFactory constructor: context, session, serializer.
    return new NotificationFactory(contextProvider.get(), userSessionProvider.get(), serializerProvider.get());
  }

  /**
   * Static creation method, equivalent to calling the constructor directly.
   */
  public static NotificationFactoryProvider create(Provider<Context> contextProvider,
      Provider<SessionManager> userSessionProvider, Provider<Serializer> serializerProvider) {
    return new NotificationFactoryProvider(contextProvider, userSessionProvider, serializerProvider);
  }
}
