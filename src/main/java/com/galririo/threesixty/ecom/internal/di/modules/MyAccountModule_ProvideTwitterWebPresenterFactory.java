/*
 * Builds a TwitterWebPresenter from five BaseUseCase instances, each fetched from its own provider
 * when get() runs. The constructor keeps the providers in the same order get() reads them. That
 * order is the parameter order of MyAccountModule.provideTwitterWebPresenter, and create() repeats
 * it.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.TwitterWebPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls MyAccountModule.provideTwitterWebPresenter for a TwitterWebPresenter on every get(), without keeping the result.
 */
public final class MyAccountModule_ProvideTwitterWebPresenterFactory implements Factory<TwitterWebPresenter> {
  private final MyAccountModule module;
  /**
   * All five providers have the type Provider<BaseUseCase>, so position is the only thing linking
   * each to its role; for example, swapping the access-token and auth-URL providers in create()
   * compiles but passes each use case in the other's place.
   */
  private final Provider<BaseUseCase> twitterAccessTokenRequestUseCaseProvider;
  private final Provider<BaseUseCase> registerUseCaseProvider;
  private final Provider<BaseUseCase> twitterUserInfoRequestUseCaseProvider;
  private final Provider<BaseUseCase> twitterGetUserInfoUseCaseProvider;
  private final Provider<BaseUseCase> twitterAuthUrlRequestUseCaseProvider;

  public MyAccountModule_ProvideTwitterWebPresenterFactory(MyAccountModule module, Provider<BaseUseCase> twitterAccessTokenRequestUseCaseProvider, Provider<BaseUseCase> registerUseCaseProvider, Provider<BaseUseCase> twitterUserInfoRequestUseCaseProvider, Provider<BaseUseCase> twitterGetUserInfoUseCaseProvider, Provider<BaseUseCase> twitterAuthUrlRequestUseCaseProvider) {
    // These asserts only take effect with assertions enabled; a null provider otherwise fails
    // later in get().
    assert module != null;
    this.module = module;
    assert twitterAccessTokenRequestUseCaseProvider != null;
    this.twitterAccessTokenRequestUseCaseProvider = twitterAccessTokenRequestUseCaseProvider;
    assert registerUseCaseProvider != null;
    this.registerUseCaseProvider = registerUseCaseProvider;
    assert twitterUserInfoRequestUseCaseProvider != null;
    this.twitterUserInfoRequestUseCaseProvider = twitterUserInfoRequestUseCaseProvider;
    assert twitterGetUserInfoUseCaseProvider != null;
    this.twitterGetUserInfoUseCaseProvider = twitterGetUserInfoUseCaseProvider;
    assert twitterAuthUrlRequestUseCaseProvider != null;
    this.twitterAuthUrlRequestUseCaseProvider = twitterAuthUrlRequestUseCaseProvider;
  }

  @Override public TwitterWebPresenter get() {
    // The access-token use case is fetched first and the auth-URL one last; if any provider
    // throws, the remaining ones and the module method are skipped.
    TwitterWebPresenter provided = module.provideTwitterWebPresenter(twitterAccessTokenRequestUseCaseProvider.get(), registerUseCaseProvider.get(), twitterUserInfoRequestUseCaseProvider.get(), twitterGetUserInfoUseCaseProvider.get(), twitterAuthUrlRequestUseCaseProvider.get());
    // A null result becomes a NullPointerException, so get() returns only non-null presenters.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Only forwards to the constructor, returning the Factory interface type.
   */
  public static Factory<TwitterWebPresenter> create(MyAccountModule module, Provider<BaseUseCase> twitterAccessTokenRequestUseCaseProvider, Provider<BaseUseCase> registerUseCaseProvider, Provider<BaseUseCase> twitterUserInfoRequestUseCaseProvider, Provider<BaseUseCase> twitterGetUserInfoUseCaseProvider, Provider<BaseUseCase> twitterAuthUrlRequestUseCaseProvider) {
    return new MyAccountModule_ProvideTwitterWebPresenterFactory(module, twitterAccessTokenRequestUseCaseProvider, registerUseCaseProvider, twitterUserInfoRequestUseCaseProvider, twitterGetUserInfoUseCaseProvider, twitterAuthUrlRequestUseCaseProvider);
  }
}
