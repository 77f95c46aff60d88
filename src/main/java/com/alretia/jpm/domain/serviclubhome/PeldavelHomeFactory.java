/*
 * Supplies PeldavelHomeInteractor instances from ten untyped providers. The providers are set
 * once, either in the constructor or through the static create(), and are only resolved when get()
 * runs. Because they are resolved then, a missing or failing binding shows up at get() rather than
 * when the factory is built.
 */
package com.alretia.jpm.domain.serviclubhome;

import app.benefits3.BenefitsRepositoryApi;

import app.points.balance.UserPointsStore;

import app.environment.SessionConfigStore;

import app.promotions.repository.BenefitsRepository;

import auth.AuthRepository;

import dagger.internal.Factory;

import com.alretia.data.cache.cloud.CloudStorageManager;

import com.alretia.data.repository.dec.DecService;

import com.alretia.data.repository.full.FullDataService;

import com.alretia.data.repository.notifications.NotificationsService;

import com.alretia.data.repository.user.UserService;

import javax.inject.Provider;

/**
 * Dagger factory for PeldavelHomeInteractor; each get() calls all ten providers once and builds a
 * new interactor, caching nothing.
 */
public final class PeldavelHomeFactory implements Factory {
  private final Provider pointsProvider;

  private final Provider userProvider;

  private final Provider benefitsProvider;

  private final Provider authProvider;

  private final Provider notificationsProvider;

  private final Provider fullProvider;

  private final Provider benefitsApiProvider;

  private final Provider cloudProvider;

  private final Provider decProvider;

  private final Provider environmentProvider;

  /**
   * The parameter order here, in create() and in the get() call must stay aligned. The fields are
   * untyped, so swapping two providers still compiles and only fails at the cast in get().
   */
  public PeldavelHomeFactory(Provider pointsProvider, Provider userProvider, Provider benefitsProvider, Provider authProvider, Provider notificationsProvider, Provider fullProvider, Provider benefitsApiProvider, Provider cloudProvider, Provider decProvider, Provider environmentProvider) {
    this.pointsProvider = pointsProvider;
    this.userProvider = userProvider;
    this.benefitsProvider = benefitsProvider;
    this.authProvider = authProvider;
    this.notificationsProvider = notificationsProvider;
    this.fullProvider = fullProvider;
    this.benefitsApiProvider = benefitsApiProvider;
    this.cloudProvider = cloudProvider;
    this.decProvider = decProvider;
    this.environmentProvider = environmentProvider;
  }

  public static PeldavelHomeFactory create(Provider pointsProvider, Provider userProvider, Provider benefitsProvider, Provider authProvider, Provider notificationsProvider, Provider fullProvider, Provider benefitsApiProvider, Provider cloudProvider, Provider decProvider, Provider environmentProvider) {
    return new PeldavelHomeFactory(pointsProvider, userProvider, benefitsProvider, authProvider, notificationsProvider, fullProvider, benefitsApiProvider, cloudProvider, decProvider, environmentProvider);
  }



  @Override
  public PeldavelHomeInteractor get() {
    // Each cast checks a provider's value against the constructor parameter at that position. For
    // example, if decProvider returned a UserService, the DecService cast would throw
    // ClassCastException before the interactor is built. Arguments are fetched left to right, so
    // an exception from one provider means the later providers are never called.
    return new PeldavelHomeInteractor((UserPointsStore) pointsProvider.get(), (UserService) userProvider.get(), (BenefitsRepository) benefitsProvider.get(), (AuthRepository) authProvider.get(), (NotificationsService) notificationsProvider.get(), (FullDataService) fullProvider.get(), (BenefitsRepositoryApi) benefitsApiProvider.get(), (CloudStorageManager) cloudProvider.get(), (DecService) decProvider.get(), (SessionConfigStore) environmentProvider.get());
  }
}
