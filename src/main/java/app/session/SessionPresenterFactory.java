/*
 * A Dagger factory that produces a new RealmAuthentication on each get. It takes one
 * UserDataMapper and one LoginMapper from its providers at that moment. The static create only
 * calls the constructor.
 */
package app.session;

import dagger.internal.Factory;
import app.mapper2.LoginMapper;
import app.mapper2.UserDataMapper;

import javax.inject.Provider;

public final class SessionPresenterFactory implements Factory<RealmAuthentication> {

  private final Provider<UserDataMapper> viewProvider;
  private final Provider<LoginMapper> useCaseProvider;

  public SessionPresenterFactory(Provider<UserDataMapper> viewProvider, Provider<LoginMapper> useCaseProvider) {
    this.viewProvider = viewProvider;
    this.useCaseProvider = useCaseProvider;
  }

  public static SessionPresenterFactory create(
      Provider<UserDataMapper> viewProvider,
      Provider<LoginMapper> useCaseProvider) {
    return new SessionPresenterFactory(viewProvider, useCaseProvider);
  }

  @Override
  public RealmAuthentication get() {
    // The argument order matters: the UserDataMapper comes first, then the LoginMapper.
    return new RealmAuthentication(viewProvider.get(), useCaseProvider.get());
  }
}
