/*
 * Builds a MagentoCreateAddressToCheckoutPresenter by passing seven provider values to the
 * module's provideMagentoCreateAddressToCheckoutPresenter: five BaseUseCase instances followed by
 * a UserModelDataMapper and an AppModelDataMapper. Its fields, argument order and checks match
 * MyAccountModule_ProvideGalririoCreateAddressToCheckoutPresenterFactory; only the module method
 * called and the presenter type differ. The stored module and providers are final, so no state
 * builds up across calls.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoCreateAddressToCheckoutPresenter;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls MyAccountModule.provideMagentoCreateAddressToCheckoutPresenter for a MagentoCreateAddressToCheckoutPresenter on every get(), without keeping the result.
 */
public final class MyAccountModule_ProvideMagentoCreateAddressToCheckoutPresenterFactory implements Factory<MagentoCreateAddressToCheckoutPresenter> {
  private final MyAccountModule module;
  /**
   * Because the Provider<BaseUseCase> fields share one type, position is the only link between a
   * provider and the module parameter it feeds. The compiler does not flag a reordering in create
   * or the constructor.
   */
  private final Provider<BaseUseCase> createAddressToCheckoutUseCaseProvider;
  private final Provider<BaseUseCase> getGeneralSettingsUseCaseProvider;
  private final Provider<BaseUseCase> getRegionListUseCaseProvider;
  private final Provider<BaseUseCase> getUserProfileUseCaseProvider;
  private final Provider<BaseUseCase> getUserUseCaseProvider;
  private final Provider<UserModelDataMapper> userModelDataMapperProvider;
  private final Provider<AppModelDataMapper> appModelDataMapperProvider;

  /**
   * Assertions, when enabled, reject a null module or provider here. When they are disabled, the
   * null is kept until get() dereferences it.
   */
  public MyAccountModule_ProvideMagentoCreateAddressToCheckoutPresenterFactory(MyAccountModule module, Provider<BaseUseCase> createAddressToCheckoutUseCaseProvider, Provider<BaseUseCase> getGeneralSettingsUseCaseProvider, Provider<BaseUseCase> getRegionListUseCaseProvider, Provider<BaseUseCase> getUserProfileUseCaseProvider, Provider<BaseUseCase> getUserUseCaseProvider, Provider<UserModelDataMapper> userModelDataMapperProvider, Provider<AppModelDataMapper> appModelDataMapperProvider) {
    assert module != null;
    this.module = module;
    assert createAddressToCheckoutUseCaseProvider != null;
    this.createAddressToCheckoutUseCaseProvider = createAddressToCheckoutUseCaseProvider;
    assert getGeneralSettingsUseCaseProvider != null;
    this.getGeneralSettingsUseCaseProvider = getGeneralSettingsUseCaseProvider;
    assert getRegionListUseCaseProvider != null;
    this.getRegionListUseCaseProvider = getRegionListUseCaseProvider;
    assert getUserProfileUseCaseProvider != null;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    assert getUserUseCaseProvider != null;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    assert userModelDataMapperProvider != null;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
    assert appModelDataMapperProvider != null;
    this.appModelDataMapperProvider = appModelDataMapperProvider;
  }

  @Override public MagentoCreateAddressToCheckoutPresenter get() {
    // On each call the seven providers are asked once each, left to right, and the module builds
    // the presenter from the results.
    MagentoCreateAddressToCheckoutPresenter provided = module.provideMagentoCreateAddressToCheckoutPresenter(createAddressToCheckoutUseCaseProvider.get(), getGeneralSettingsUseCaseProvider.get(), getRegionListUseCaseProvider.get(), getUserProfileUseCaseProvider.get(), getUserUseCaseProvider.get(), userModelDataMapperProvider.get(), appModelDataMapperProvider.get());
    // The module may not hand back null; a null here ends get() with a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Adds nothing to the constructor and returns the object typed as
   * Factory<MagentoCreateAddressToCheckoutPresenter>.
   */
  public static Factory<MagentoCreateAddressToCheckoutPresenter> create(MyAccountModule module, Provider<BaseUseCase> createAddressToCheckoutUseCaseProvider, Provider<BaseUseCase> getGeneralSettingsUseCaseProvider, Provider<BaseUseCase> getRegionListUseCaseProvider, Provider<BaseUseCase> getUserProfileUseCaseProvider, Provider<BaseUseCase> getUserUseCaseProvider, Provider<UserModelDataMapper> userModelDataMapperProvider, Provider<AppModelDataMapper> appModelDataMapperProvider) {
    return new MyAccountModule_ProvideMagentoCreateAddressToCheckoutPresenterFactory(module, createAddressToCheckoutUseCaseProvider, getGeneralSettingsUseCaseProvider, getRegionListUseCaseProvider, getUserProfileUseCaseProvider, getUserUseCaseProvider, userModelDataMapperProvider, appModelDataMapperProvider);
  }
}
