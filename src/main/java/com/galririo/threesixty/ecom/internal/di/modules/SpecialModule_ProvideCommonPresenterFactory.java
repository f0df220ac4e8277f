/*
 * Assembles a CommonPresenter by passing sixteen values to SpecialModule's presenter method: two
 * model mappers, a CurrencyFormatter, an AppThemeProvider and twelve BaseUseCase dependencies. The
 * constructor or create stores the module plus sixteen Providers. Each get() pulls one value from
 * every Provider, in the order the module method declares, before calling it. The factory keeps no
 * presenter itself and throws if the module returns null, so every request for a CommonPresenter
 * through this factory leads to a fresh call of the module method.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.common.CommonPresenter;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.melridex.common.price.CurrencyFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls SpecialModule.provideCommonPresenter for a CommonPresenter on every get(), without keeping the result.
 */
public final class SpecialModule_ProvideCommonPresenterFactory implements Factory<CommonPresenter> {
  private final SpecialModule module;
  /**
   * These four dependencies each have a distinct type, so a change in their order is caught at
   * compile time.
   */
  private final Provider<GeneralSettingModelDataMapper> generalSettingModelDataMapperProvider;
  private final Provider<UserModelDataMapper> userModelDataMapperProvider;
  private final Provider<CurrencyFormatter> currencyFormatterProvider;
  private final Provider<AppThemeProvider> appThemeProviderProvider;
  /**
   * Twelve fields share the type Provider<BaseUseCase> and are told apart only by name. Swapping
   * two of them in the constructor, create or get() would still compile but would give the
   * presenter the wrong use case.
   */
  private final Provider<BaseUseCase> getGeneralSettingUseCaseProvider;
  private final Provider<BaseUseCase> backToDevAppListUseCaseProvider;
  private final Provider<BaseUseCase> checkPushNotificationUseCaseProvider;
  private final Provider<BaseUseCase> registerPushNotificationUseCaseProvider;
  private final Provider<BaseUseCase> clearCachingProductUseCaseProvider;
  private final Provider<BaseUseCase> checkShowShakeGuideUseCaseProvider;
  private final Provider<BaseUseCase> updateShowShakeGuideUseCaseProvider;
  private final Provider<BaseUseCase> getUserUseCaseProvider;
  private final Provider<BaseUseCase> saveRecentSearchUseCaseProvider;
  private final Provider<BaseUseCase> checkShowMyAccountTourGuideUseCaseProvider;
  private final Provider<BaseUseCase> updateShowMyAccountTourGuideUseCaseProvider;
  /**
   * This is the last parameter of the module call. Adding a use case means adding a field, a
   * constructor parameter, a create parameter, an assignment and a get() argument, all at matching
   * positions.
   */
  private final Provider<BaseUseCase> updateEnableWishListFeatureUseCaseProvider;

  /**
   * The parameter order here must stay identical to create and to the argument order used in
   * get(), because the twelve BaseUseCase Providers can only be matched by position.
   */
  public SpecialModule_ProvideCommonPresenterFactory(SpecialModule module, Provider<GeneralSettingModelDataMapper> generalSettingModelDataMapperProvider, Provider<UserModelDataMapper> userModelDataMapperProvider, Provider<CurrencyFormatter> currencyFormatterProvider, Provider<AppThemeProvider> appThemeProviderProvider, Provider<BaseUseCase> getGeneralSettingUseCaseProvider, Provider<BaseUseCase> backToDevAppListUseCaseProvider, Provider<BaseUseCase> checkPushNotificationUseCaseProvider, Provider<BaseUseCase> registerPushNotificationUseCaseProvider, Provider<BaseUseCase> clearCachingProductUseCaseProvider, Provider<BaseUseCase> checkShowShakeGuideUseCaseProvider, Provider<BaseUseCase> updateShowShakeGuideUseCaseProvider, Provider<BaseUseCase> getUserUseCaseProvider, Provider<BaseUseCase> saveRecentSearchUseCaseProvider, Provider<BaseUseCase> checkShowMyAccountTourGuideUseCaseProvider, Provider<BaseUseCase> updateShowMyAccountTourGuideUseCaseProvider, Provider<BaseUseCase> updateEnableWishListFeatureUseCaseProvider) {
    // The seventeen asserts cover the module and each Provider, but only when assertions are
    // enabled; otherwise a null is stored and found at the first get().
    assert module != null;
    this.module = module;
    assert generalSettingModelDataMapperProvider != null;
    this.generalSettingModelDataMapperProvider = generalSettingModelDataMapperProvider;
    assert userModelDataMapperProvider != null;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
    assert currencyFormatterProvider != null;
    this.currencyFormatterProvider = currencyFormatterProvider;
    assert appThemeProviderProvider != null;
    this.appThemeProviderProvider = appThemeProviderProvider;
    assert getGeneralSettingUseCaseProvider != null;
    this.getGeneralSettingUseCaseProvider = getGeneralSettingUseCaseProvider;
    assert backToDevAppListUseCaseProvider != null;
    this.backToDevAppListUseCaseProvider = backToDevAppListUseCaseProvider;
    assert checkPushNotificationUseCaseProvider != null;
    this.checkPushNotificationUseCaseProvider = checkPushNotificationUseCaseProvider;
    assert registerPushNotificationUseCaseProvider != null;
    this.registerPushNotificationUseCaseProvider = registerPushNotificationUseCaseProvider;
    assert clearCachingProductUseCaseProvider != null;
    this.clearCachingProductUseCaseProvider = clearCachingProductUseCaseProvider;
    assert checkShowShakeGuideUseCaseProvider != null;
    this.checkShowShakeGuideUseCaseProvider = checkShowShakeGuideUseCaseProvider;
    assert updateShowShakeGuideUseCaseProvider != null;
    this.updateShowShakeGuideUseCaseProvider = updateShowShakeGuideUseCaseProvider;
    assert getUserUseCaseProvider != null;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    assert saveRecentSearchUseCaseProvider != null;
    this.saveRecentSearchUseCaseProvider = saveRecentSearchUseCaseProvider;
    assert checkShowMyAccountTourGuideUseCaseProvider != null;
    this.checkShowMyAccountTourGuideUseCaseProvider = checkShowMyAccountTourGuideUseCaseProvider;
    assert updateShowMyAccountTourGuideUseCaseProvider != null;
    this.updateShowMyAccountTourGuideUseCaseProvider = updateShowMyAccountTourGuideUseCaseProvider;
    assert updateEnableWishListFeatureUseCaseProvider != null;
    this.updateEnableWishListFeatureUseCaseProvider = updateEnableWishListFeatureUseCaseProvider;
  }

  /**
   * Returns whatever the module method built, with no scoping here, so two get() calls make two
   * module calls.
   */
  @Override public CommonPresenter get() {
    // Every get() calls all sixteen Providers once, left to right. If any Provider throws, the
    // ones after it and the module method are skipped.
    CommonPresenter provided = module.provideCommonPresenter(generalSettingModelDataMapperProvider.get(), userModelDataMapperProvider.get(), currencyFormatterProvider.get(), appThemeProviderProvider.get(), getGeneralSettingUseCaseProvider.get(), backToDevAppListUseCaseProvider.get(), checkPushNotificationUseCaseProvider.get(), registerPushNotificationUseCaseProvider.get(), clearCachingProductUseCaseProvider.get(), checkShowShakeGuideUseCaseProvider.get(), updateShowShakeGuideUseCaseProvider.get(), getUserUseCaseProvider.get(), saveRecentSearchUseCaseProvider.get(), checkShowMyAccountTourGuideUseCaseProvider.get(), updateShowMyAccountTourGuideUseCaseProvider.get(), updateEnableWishListFeatureUseCaseProvider.get());
    // A null presenter is rejected here with a NullPointerException rather than returned.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static equivalent of the constructor, forwarding all seventeen arguments in the same order.
   */
  public static Factory<CommonPresenter> create(SpecialModule module, Provider<GeneralSettingModelDataMapper> generalSettingModelDataMapperProvider, Provider<UserModelDataMapper> userModelDataMapperProvider, Provider<CurrencyFormatter> currencyFormatterProvider, Provider<AppThemeProvider> appThemeProviderProvider, Provider<BaseUseCase> getGeneralSettingUseCaseProvider, Provider<BaseUseCase> backToDevAppListUseCaseProvider, Provider<BaseUseCase> checkPushNotificationUseCaseProvider, Provider<BaseUseCase> registerPushNotificationUseCaseProvider, Provider<BaseUseCase> clearCachingProductUseCaseProvider, Provider<BaseUseCase> checkShowShakeGuideUseCaseProvider, Provider<BaseUseCase> updateShowShakeGuideUseCaseProvider, Provider<BaseUseCase> getUserUseCaseProvider, Provider<BaseUseCase> saveRecentSearchUseCaseProvider, Provider<BaseUseCase> checkShowMyAccountTourGuideUseCaseProvider, Provider<BaseUseCase> updateShowMyAccountTourGuideUseCaseProvider, Provider<BaseUseCase> updateEnableWishListFeatureUseCaseProvider) {
    return new SpecialModule_ProvideCommonPresenterFactory(module, generalSettingModelDataMapperProvider, userModelDataMapperProvider, currencyFormatterProvider, appThemeProviderProvider, getGeneralSettingUseCaseProvider, backToDevAppListUseCaseProvider, checkPushNotificationUseCaseProvider, registerPushNotificationUseCaseProvider, clearCachingProductUseCaseProvider, checkShowShakeGuideUseCaseProvider, updateShowShakeGuideUseCaseProvider, getUserUseCaseProvider, saveRecentSearchUseCaseProvider, checkShowMyAccountTourGuideUseCaseProvider, updateShowMyAccountTourGuideUseCaseProvider, updateEnableWishListFeatureUseCaseProvider);
  }
}
