/*
 * Builds a SelectDataForAddressPresenter from two BaseUseCase instances and an AppModelDataMapper.
 * The constructor and create() only keep the module and providers. get() fetches the
 * general-settings use case, the region-list use case and the mapper, in that order, and hands
 * them to MyAccountModule.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.SelectDataForAddressPresenter;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls MyAccountModule.provideSelectDataForAddressPresenter for a SelectDataForAddressPresenter on every get(), without keeping the result.
 */
public final class MyAccountModule_ProvideSelectDataForAddressPresenterFactory implements Factory<SelectDataForAddressPresenter> {
  private final MyAccountModule module;
  /**
   * This provider and getRegionListUseCaseProvider share a type, so exchanging them in create()
   * would compile and give the module the region-list use case where it expects general settings.
   */
  private final Provider<BaseUseCase> getGeneralSettingsUseCaseProvider;
  private final Provider<BaseUseCase> getRegionListUseCaseProvider;
  private final Provider<AppModelDataMapper> appModelDataMapperProvider;

  public MyAccountModule_ProvideSelectDataForAddressPresenterFactory(MyAccountModule module, Provider<BaseUseCase> getGeneralSettingsUseCaseProvider, Provider<BaseUseCase> getRegionListUseCaseProvider, Provider<AppModelDataMapper> appModelDataMapperProvider) {
    // Asserts only act with assertions enabled; otherwise null checks happen implicitly on first
    // use in get().
    assert module != null;
    this.module = module;
    assert getGeneralSettingsUseCaseProvider != null;
    this.getGeneralSettingsUseCaseProvider = getGeneralSettingsUseCaseProvider;
    assert getRegionListUseCaseProvider != null;
    this.getRegionListUseCaseProvider = getRegionListUseCaseProvider;
    assert appModelDataMapperProvider != null;
    this.appModelDataMapperProvider = appModelDataMapperProvider;
  }

  @Override public SelectDataForAddressPresenter get() {
    // Left-to-right evaluation fetches general settings first and the mapper last; an exception
    // from a provider skips the rest and the module call.
    SelectDataForAddressPresenter provided = module.provideSelectDataForAddressPresenter(getGeneralSettingsUseCaseProvider.get(), getRegionListUseCaseProvider.get(), appModelDataMapperProvider.get());
    // A null presenter from the module is rejected here with NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SelectDataForAddressPresenter> create(MyAccountModule module, Provider<BaseUseCase> getGeneralSettingsUseCaseProvider, Provider<BaseUseCase> getRegionListUseCaseProvider, Provider<AppModelDataMapper> appModelDataMapperProvider) {
    return new MyAccountModule_ProvideSelectDataForAddressPresenterFactory(module, getGeneralSettingsUseCaseProvider, getRegionListUseCaseProvider, appModelDataMapperProvider);
  }
}
