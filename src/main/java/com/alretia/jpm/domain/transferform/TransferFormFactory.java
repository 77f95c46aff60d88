/*
 * Creates a new TransferFormUseCase on each get() from a help data provider and a transfer form
 * repository provider, casting each untyped value to its constructor type.
 */
package com.alretia.jpm.domain.transferform;

import dagger.internal.Factory;

import com.alretia.data.repository.help.HelpDataService;

import com.alretia.data.repository.transferform.TransferFormRepository;

import javax.inject.Provider;

public final class TransferFormFactory implements Factory {
  private final Provider helpProvider;

  private final Provider transferFormProvider;

  public TransferFormFactory(Provider helpProvider, Provider transferFormProvider) {
    this.helpProvider = helpProvider;
    this.transferFormProvider = transferFormProvider;
  }

  public static TransferFormFactory create(Provider helpProvider, Provider transferFormProvider) {
    return new TransferFormFactory(helpProvider, transferFormProvider);
  }



  @Override
  public TransferFormUseCase get() {
    // The help service is fetched first, then the repository. A ClassCastException here means a
    // provider is bound to the wrong type.
    return new TransferFormUseCase((HelpDataService) helpProvider.get(), (TransferFormRepository) transferFormProvider.get());
  }
}
