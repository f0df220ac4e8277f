/*
 * Produces a LoginPresenter by calling the module's provideLoginUserPresenter with eleven values
 * taken from providers: a UserModelDataMapper first, then ten BaseUseCase instances. The
 * constructor and create take the module followed by these eleven providers, and get() forwards
 * their values in the same order. No field changes after construction, so the object carries
 * nothing from one call to the next.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.LoginPresenter;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls MyAccountModule.provideLoginUserPresenter for a LoginPresenter on every get(), without keeping the result.
 */
public final class MyAccountModule_ProvideLoginUserPresenterFactory implements Factory<LoginPresenter> {
  private final MyAccountModule module;
  /**
   * Unlike the other providers here, the mapper comes first in each argument list of this class,
   * ahead of the use cases.
   */
  private final Provider<UserModelDataMapper> userModelDataMapperProvider;
  /**
   * Ten fields from here down all have the type Provider<BaseUseCase>, so the compiler cannot tell
   * them apart. For instance, swapping loginUserUseCaseProvider and loginUserV2UseCaseProvider in
   * a call to create still builds, but gives the presenter each use case in the other's slot.
   */
  private final Provider<BaseUseCase> getGeneralSettingUseCaseProvider;
  private final Provider<BaseUseCase> loginUserUseCaseProvider;
  private final Provider<BaseUseCase> registerUserUseCaseProvider;
  private final Provider<BaseUseCase> twitterAuthUrlRequestUseCaseProvider;
  private final Provider<BaseUseCase> sendPayPalAuthUseCaseProvider;
  private final Provider<BaseUseCase> registerWithSocialNetworkUseCaseProvider;
  private final Provider<BaseUseCase> loadSaveUserAddressUseCaseProvider;
  private final Provider<BaseUseCase> loginUserV2UseCaseProvider;
  private final Provider<BaseUseCase> lsFacebookLoginUserUseCaseProvider;
  /**
   * This provider is the last argument in each list, matching the module method's final parameter.
   */
  private final Provider<BaseUseCase> lsGetSocialSettingUseCaseProvider;

  /**
   * Each assert guards one of the twelve arguments, but only when assertions are enabled.
   * Otherwise a null is stored and shows up as a NullPointerException during get().
   */
  public MyAccountModule_ProvideLoginUserPresenterFactory(MyAccountModule module, Provider<UserModelDataMapper> userModelDataMapperProvider, Provider<BaseUseCase> getGeneralSettingUseCaseProvider, Provider<BaseUseCase> loginUserUseCaseProvider, Provider<BaseUseCase> registerUserUseCaseProvider, Provider<BaseUseCase> twitterAuthUrlRequestUseCaseProvider, Provider<BaseUseCase> sendPayPalAuthUseCaseProvider, Provider<BaseUseCase> registerWithSocialNetworkUseCaseProvider, Provider<BaseUseCase> loadSaveUserAddressUseCaseProvider, Provider<BaseUseCase> loginUserV2UseCaseProvider, Provider<BaseUseCase> lsFacebookLoginUserUseCaseProvider, Provider<BaseUseCase> lsGetSocialSettingUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert userModelDataMapperProvider != null;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
    assert getGeneralSettingUseCaseProvider != null;
    this.getGeneralSettingUseCaseProvider = getGeneralSettingUseCaseProvider;
    assert loginUserUseCaseProvider != null;
    this.loginUserUseCaseProvider = loginUserUseCaseProvider;
    assert registerUserUseCaseProvider != null;
    this.registerUserUseCaseProvider = registerUserUseCaseProvider;
    assert twitterAuthUrlRequestUseCaseProvider != null;
    this.twitterAuthUrlRequestUseCaseProvider = twitterAuthUrlRequestUseCaseProvider;
    assert sendPayPalAuthUseCaseProvider != null;
    this.sendPayPalAuthUseCaseProvider = sendPayPalAuthUseCaseProvider;
    assert registerWithSocialNetworkUseCaseProvider != null;
    this.registerWithSocialNetworkUseCaseProvider = registerWithSocialNetworkUseCaseProvider;
    assert loadSaveUserAddressUseCaseProvider != null;
    this.loadSaveUserAddressUseCaseProvider = loadSaveUserAddressUseCaseProvider;
    assert loginUserV2UseCaseProvider != null;
    this.loginUserV2UseCaseProvider = loginUserV2UseCaseProvider;
    assert lsFacebookLoginUserUseCaseProvider != null;
    this.lsFacebookLoginUserUseCaseProvider = lsFacebookLoginUserUseCaseProvider;
    assert lsGetSocialSettingUseCaseProvider != null;
    this.lsGetSocialSettingUseCaseProvider = lsGetSocialSettingUseCaseProvider;
  }

  @Override public LoginPresenter get() {
    // This call asks all eleven providers, left to right, before the module runs. If any provider
    // throws, the module is not called and the exception leaves get().
    LoginPresenter provided = module.provideLoginUserPresenter(userModelDataMapperProvider.get(), getGeneralSettingUseCaseProvider.get(), loginUserUseCaseProvider.get(), registerUserUseCaseProvider.get(), twitterAuthUrlRequestUseCaseProvider.get(), sendPayPalAuthUseCaseProvider.get(), registerWithSocialNetworkUseCaseProvider.get(), loadSaveUserAddressUseCaseProvider.get(), loginUserV2UseCaseProvider.get(), lsFacebookLoginUserUseCaseProvider.get(), lsGetSocialSettingUseCaseProvider.get());
    // A null result from the module is turned into a NullPointerException rather than returned.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Forwards its twelve arguments unchanged and in order to the constructor, and returns the new
   * object as Factory<LoginPresenter>.
   */
  public static Factory<LoginPresenter> create(MyAccountModule module, Provider<UserModelDataMapper> userModelDataMapperProvider, Provider<BaseUseCase> getGeneralSettingUseCaseProvider, Provider<BaseUseCase> loginUserUseCaseProvider, Provider<BaseUseCase> registerUserUseCaseProvider, Provider<BaseUseCase> twitterAuthUrlRequestUseCaseProvider, Provider<BaseUseCase> sendPayPalAuthUseCaseProvider, Provider<BaseUseCase> registerWithSocialNetworkUseCaseProvider, Provider<BaseUseCase> loadSaveUserAddressUseCaseProvider, Provider<BaseUseCase> loginUserV2UseCaseProvider, Provider<BaseUseCase> lsFacebookLoginUserUseCaseProvider, Provider<BaseUseCase> lsGetSocialSettingUseCaseProvider) {
    return new MyAccountModule_ProvideLoginUserPresenterFactory(module, userModelDataMapperProvider, getGeneralSettingUseCaseProvider, loginUserUseCaseProvider, registerUserUseCaseProvider, twitterAuthUrlRequestUseCaseProvider, sendPayPalAuthUseCaseProvider, registerWithSocialNetworkUseCaseProvider, loadSaveUserAddressUseCaseProvider, loginUserV2UseCaseProvider, lsFacebookLoginUserUseCaseProvider, lsGetSocialSettingUseCaseProvider);
  }
}
