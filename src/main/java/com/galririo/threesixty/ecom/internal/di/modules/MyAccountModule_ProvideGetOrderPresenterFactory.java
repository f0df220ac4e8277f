/*
 * Produces an OrderListPresenter by calling the module's provideGetOrderPresenter with four
 * BaseUseCase values, a UserModelDataMapper and a GeneralSettingModelDataMapper, each taken from
 * its provider at call time. The constructor and create take the module followed by six providers.
 * get() forwards the providers' values in that order, and the object holds nothing else.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.OrderListPresenter;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls MyAccountModule.provideGetOrderPresenter for a OrderListPresenter on every get(), without keeping the result.
 */
public final class MyAccountModule_ProvideGetOrderPresenterFactory implements Factory<OrderListPresenter> {
  private final MyAccountModule module;
  /**
   * The four Provider<BaseUseCase> fields are interchangeable to the compiler. Their position in
   * the constructor call alone decides which use case the presenter gets in each slot.
   */
  private final Provider<BaseUseCase> getOrderListUseCaseProvider;
  private final Provider<BaseUseCase> isQuoteOptionModeOnUseCaseProvider;
  private final Provider<BaseUseCase> getQuoteOrderListUseCaseProvider;
  private final Provider<BaseUseCase> getMagentoOrderListV2UseCaseProvider;
  private final Provider<UserModelDataMapper> userModelDataMapperProvider;
  private final Provider<GeneralSettingModelDataMapper> settingModelDataMapperProvider;

  /**
   * The null checks here are asserts, so they are skipped unless assertions are enabled. A null
   * provider then fails only once get() runs.
   */
  public MyAccountModule_ProvideGetOrderPresenterFactory(MyAccountModule module, Provider<BaseUseCase> getOrderListUseCaseProvider, Provider<BaseUseCase> isQuoteOptionModeOnUseCaseProvider, Provider<BaseUseCase> getQuoteOrderListUseCaseProvider, Provider<BaseUseCase> getMagentoOrderListV2UseCaseProvider, Provider<UserModelDataMapper> userModelDataMapperProvider, Provider<GeneralSettingModelDataMapper> settingModelDataMapperProvider) {
    assert module != null;
    this.module = module;
    assert getOrderListUseCaseProvider != null;
    this.getOrderListUseCaseProvider = getOrderListUseCaseProvider;
    assert isQuoteOptionModeOnUseCaseProvider != null;
    this.isQuoteOptionModeOnUseCaseProvider = isQuoteOptionModeOnUseCaseProvider;
    assert getQuoteOrderListUseCaseProvider != null;
    this.getQuoteOrderListUseCaseProvider = getQuoteOrderListUseCaseProvider;
    assert getMagentoOrderListV2UseCaseProvider != null;
    this.getMagentoOrderListV2UseCaseProvider = getMagentoOrderListV2UseCaseProvider;
    assert userModelDataMapperProvider != null;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
    assert settingModelDataMapperProvider != null;
    this.settingModelDataMapperProvider = settingModelDataMapperProvider;
  }

  @Override public OrderListPresenter get() {
    // Six provider calls run left to right on each get(), and their results go straight to the
    // module with no checks of their own. A null from a provider therefore reaches the module as
    // is.
    OrderListPresenter provided = module.provideGetOrderPresenter(getOrderListUseCaseProvider.get(), isQuoteOptionModeOnUseCaseProvider.get(), getQuoteOrderListUseCaseProvider.get(), getMagentoOrderListV2UseCaseProvider.get(), userModelDataMapperProvider.get(), settingModelDataMapperProvider.get());
    // Only the module's result is null-checked, and a null becomes a NullPointerException thrown
    // from here.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Returns a new instance on each call, built by the constructor from the same seven arguments.
   */
  public static Factory<OrderListPresenter> create(MyAccountModule module, Provider<BaseUseCase> getOrderListUseCaseProvider, Provider<BaseUseCase> isQuoteOptionModeOnUseCaseProvider, Provider<BaseUseCase> getQuoteOrderListUseCaseProvider, Provider<BaseUseCase> getMagentoOrderListV2UseCaseProvider, Provider<UserModelDataMapper> userModelDataMapperProvider, Provider<GeneralSettingModelDataMapper> settingModelDataMapperProvider) {
    return new MyAccountModule_ProvideGetOrderPresenterFactory(module, getOrderListUseCaseProvider, isQuoteOptionModeOnUseCaseProvider, getQuoteOrderListUseCaseProvider, getMagentoOrderListV2UseCaseProvider, userModelDataMapperProvider, settingModelDataMapperProvider);
  }
}
