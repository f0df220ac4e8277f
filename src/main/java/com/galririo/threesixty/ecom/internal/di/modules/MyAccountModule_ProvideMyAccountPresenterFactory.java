/*
 * Assembles a MyAccountPresenter from one UserModelDataMapper and six BaseUseCase instances, each
 * drawn from its own provider when get() runs. The constructor and create() only keep the module
 * and the seven providers. get() passes them to MyAccountModule.provideMyAccountPresenter in a
 * fixed order, and the order of the constructor parameters must match that call.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MyAccountPresenter;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls MyAccountModule.provideMyAccountPresenter for a MyAccountPresenter on every get(), without keeping the result.
 */
public final class MyAccountModule_ProvideMyAccountPresenterFactory implements Factory<MyAccountPresenter> {
  private final MyAccountModule module;
  private final Provider<UserModelDataMapper> userModelDataMapperProvider;
  /**
   * Six of the seven providers share the type Provider<BaseUseCase>, so only position tells them
   * apart: swapping getUserUseCaseProvider and logoutUseCaseProvider in create() still compiles
   * but hands each use case to the other's parameter.
   */
  private final Provider<BaseUseCase> getUserUseCaseProvider;
  private final Provider<BaseUseCase> logoutUseCaseProvider;
  private final Provider<BaseUseCase> loadUserProfileUseCaseProvider;
  private final Provider<BaseUseCase> saveCartIdUseCaseProvider;
  private final Provider<BaseUseCase> saveRecentSearchUseCaseProvider;
  private final Provider<BaseUseCase> getUserProfileV2UseCaseProvider;

  public MyAccountModule_ProvideMyAccountPresenterFactory(MyAccountModule module, Provider<UserModelDataMapper> userModelDataMapperProvider, Provider<BaseUseCase> getUserUseCaseProvider, Provider<BaseUseCase> logoutUseCaseProvider, Provider<BaseUseCase> loadUserProfileUseCaseProvider, Provider<BaseUseCase> saveCartIdUseCaseProvider, Provider<BaseUseCase> saveRecentSearchUseCaseProvider, Provider<BaseUseCase> getUserProfileV2UseCaseProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, when get() dereferences it.
    assert module != null;
    this.module = module;
    assert userModelDataMapperProvider != null;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
    assert getUserUseCaseProvider != null;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    assert logoutUseCaseProvider != null;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    assert loadUserProfileUseCaseProvider != null;
    this.loadUserProfileUseCaseProvider = loadUserProfileUseCaseProvider;
    assert saveCartIdUseCaseProvider != null;
    this.saveCartIdUseCaseProvider = saveCartIdUseCaseProvider;
    assert saveRecentSearchUseCaseProvider != null;
    this.saveRecentSearchUseCaseProvider = saveRecentSearchUseCaseProvider;
    assert getUserProfileV2UseCaseProvider != null;
    this.getUserProfileV2UseCaseProvider = getUserProfileV2UseCaseProvider;
  }

  @Override public MyAccountPresenter get() {
    // Java evaluates the arguments left to right, so the mapper is fetched first and
    // getUserProfileV2 last; if any provider throws, the later providers and the module method are
    // not called.
    MyAccountPresenter provided = module.provideMyAccountPresenter(userModelDataMapperProvider.get(), getUserUseCaseProvider.get(), logoutUseCaseProvider.get(), loadUserProfileUseCaseProvider.get(), saveCartIdUseCaseProvider.get(), saveRecentSearchUseCaseProvider.get(), getUserProfileV2UseCaseProvider.get());
    // A null from the module method becomes an immediate NullPointerException, so callers of get()
    // never receive null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Same as the constructor, but the return type is the Factory interface, so callers depend only
   * on get().
   */
  public static Factory<MyAccountPresenter> create(MyAccountModule module, Provider<UserModelDataMapper> userModelDataMapperProvider, Provider<BaseUseCase> getUserUseCaseProvider, Provider<BaseUseCase> logoutUseCaseProvider, Provider<BaseUseCase> loadUserProfileUseCaseProvider, Provider<BaseUseCase> saveCartIdUseCaseProvider, Provider<BaseUseCase> saveRecentSearchUseCaseProvider, Provider<BaseUseCase> getUserProfileV2UseCaseProvider) {
    return new MyAccountModule_ProvideMyAccountPresenterFactory(module, userModelDataMapperProvider, getUserUseCaseProvider, logoutUseCaseProvider, loadUserProfileUseCaseProvider, saveCartIdUseCaseProvider, saveRecentSearchUseCaseProvider, getUserProfileV2UseCaseProvider);
  }
}
