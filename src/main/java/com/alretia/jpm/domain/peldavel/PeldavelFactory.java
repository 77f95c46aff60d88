/*
 * Wires six providers into a PeldavelInteractor. create() and the constructor only store the
 * providers, and all the work happens in get(). That method pulls one value from each provider,
 * casts it to the constructor's parameter type and passes the values in a fixed order.
 */
package com.alretia.jpm.domain.peldavel;

import app.promotions.repository.BenefitsRepository;

import auth.AuthRepository;

import dagger.internal.Factory;

import com.alretia.data.repository.full.FullDataService;

import com.alretia.data.repository.payments.PaymentsRepository;

import com.alretia.data.repository.paymenlink.PaymentLinkService2;

import com.alretia.data.repository.referrals.ReferralsService;

import javax.inject.Provider;

/**
 * Dagger factory for PeldavelInteractor; no instance is cached, so each get() builds a new
 * interactor from fresh provider calls.
 */
public final class PeldavelFactory implements Factory {
  private final Provider authProvider;

  private final Provider benefitsProvider;

  private final Provider referralsProvider;

  private final Provider paymentsProvider;

  private final Provider fullProvider;

  private final Provider paymentLinkProvider;

  public PeldavelFactory(Provider authProvider, Provider benefitsProvider, Provider referralsProvider, Provider paymentsProvider, Provider fullProvider, Provider paymentLinkProvider) {
    this.authProvider = authProvider;
    this.benefitsProvider = benefitsProvider;
    this.referralsProvider = referralsProvider;
    this.paymentsProvider = paymentsProvider;
    this.fullProvider = fullProvider;
    this.paymentLinkProvider = paymentLinkProvider;
  }

  public static PeldavelFactory create(Provider authProvider, Provider benefitsProvider, Provider referralsProvider, Provider paymentsProvider, Provider fullProvider, Provider paymentLinkProvider) {
    return new PeldavelFactory(authProvider, benefitsProvider, referralsProvider, paymentsProvider, fullProvider, paymentLinkProvider);
  }

  @Override
  public PeldavelInteractor get() {
    // authProvider.get() is called twice, and the two results fill both AuthRepository parameters.
    // They are the same object only if that provider returns a shared instance. The argument order
    // here must match the interactor's constructor exactly, because the casts cannot catch two
    // arguments of the same type being swapped.
    return new PeldavelInteractor((AuthRepository) authProvider.get(), (BenefitsRepository) benefitsProvider.get(), (AuthRepository) authProvider.get(), (ReferralsService) referralsProvider.get(), (PaymentsRepository) paymentsProvider.get(), (FullDataService) fullProvider.get(), (PaymentLinkService2) paymentLinkProvider.get());
  }
}
