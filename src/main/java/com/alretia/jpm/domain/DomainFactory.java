/*
 * Builds a new WalletPaymentsLoader on every get() by taking one object from each of four
 * providers. Each object is cast to the type the loader's constructor expects. Nothing is cached,
 * so any reuse comes from how each provider is scoped.
 */
package com.alretia.jpm.domain;

import app.environment.SessionConfigStore;

import app.repository.parameters.ParameterRepository;

import app.repository.wallet.WalletRepository;

import dagger.internal.Factory;

import com.alretia.data.repository.dec.DecService;

import javax.inject.Provider;

public final class DomainFactory implements Factory {

  private final Provider serviceProvider;
  private final Provider decProvider;
  private final Provider parametersProvider;
  private final Provider environmentProvider;

  public static DomainFactory create(Provider serviceProvider, Provider decProvider, Provider parametersProvider, Provider environmentProvider) {
    return new DomainFactory(serviceProvider, decProvider, parametersProvider, environmentProvider);
  }

  @Override
  public WalletPaymentsLoader get() {
    // The Provider fields are untyped, so a provider bound to the wrong type fails here with a
    // ClassCastException at the first get(), not when the factory is built.
    return new WalletPaymentsLoader((WalletRepository)serviceProvider.get(), (DecService)decProvider.get(), (ParameterRepository)parametersProvider.get(), (SessionConfigStore)environmentProvider.get());
  }

  public DomainFactory(Provider serviceProvider, Provider decProvider, Provider parametersProvider, Provider environmentProvider) {
    this.serviceProvider = serviceProvider;
    this.decProvider = decProvider;
    this.parametersProvider = parametersProvider;
    this.environmentProvider = environmentProvider;
  }
}
