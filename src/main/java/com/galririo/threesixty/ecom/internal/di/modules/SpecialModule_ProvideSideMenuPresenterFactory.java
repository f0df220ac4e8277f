/*
 * Supplies a SideMenuPresenter that SpecialModule builds from a theme provider, three data
 * mappers, a currency formatter and eight use cases. The constructor stores all thirteen providers
 * with the module, and none of them is called until get(). Each get() pulls all thirteen values in
 * declaration order, passes them positionally to the module and throws if the presenter comes back
 * null. Because several inputs share one type, correct wiring depends entirely on argument
 * position.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.menu.presenter.SideMenuPresenter;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper;
import com.galririo.threesixty.ecom.mapper.MenuItemDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.melridex.common.price.CurrencyFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls SpecialModule.provideSideMenuPresenter for a SideMenuPresenter on every get(), without keeping the result.
 */
public final class SpecialModule_ProvideSideMenuPresenterFactory implements Factory<SideMenuPresenter> {
  private final SpecialModule module;
  /**
   * The first five providers each have their own type, so a mix-up among them would fail to
   * compile.
   */
  private final Provider<AppThemeProvider> appThemeProviderProvider;
  private final Provider<MenuItemDataMapper> menuItemDataMapperProvider;
  private final Provider<UserModelDataMapper> userModelDataMapperProvider;
  private final Provider<CurrencyFormatter> currencyFormatterProvider;
  private final Provider<GeneralSettingModelDataMapper> generalSettingModelDataMapperProvider;
  /**
   * These eight providers all have the type Provider<BaseUseCase> and are told apart only by
   * position. Swapping two of them in the constructor, in create or in get would still compile but
   * would hand the module the wrong use case.
   */
  private final Provider<BaseUseCase> getGeneralSettingUseCaseProvider;
  private final Provider<BaseUseCase> getMenuItemUseCaseProvider;
  private final Provider<BaseUseCase> syncAppUseCaseProvider;
  private final Provider<BaseUseCase> getUserUseCaseProvider;
  private final Provider<BaseUseCase> getCountUnReadMessageUseCaseProvider;
  private final Provider<BaseUseCase> getPushNotificationIdUseCaseProvider;
  private final Provider<BaseUseCase> getDeviceInfoUseCaseProvider;
  private final Provider<BaseUseCase> getAppUseCaseProvider;

  /**
   * The parameter order here must stay the same as in create and in the module method. The asserts
   * check for null only when assertions are enabled.
   */
  public SpecialModule_ProvideSideMenuPresenterFactory(SpecialModule module, Provider<AppThemeProvider> appThemeProviderProvider, Provider<MenuItemDataMapper> menuItemDataMapperProvider, Provider<UserModelDataMapper> userModelDataMapperProvider, Provider<CurrencyFormatter> currencyFormatterProvider, Provider<GeneralSettingModelDataMapper> generalSettingModelDataMapperProvider, Provider<BaseUseCase> getGeneralSettingUseCaseProvider, Provider<BaseUseCase> getMenuItemUseCaseProvider, Provider<BaseUseCase> syncAppUseCaseProvider, Provider<BaseUseCase> getUserUseCaseProvider, Provider<BaseUseCase> getCountUnReadMessageUseCaseProvider, Provider<BaseUseCase> getPushNotificationIdUseCaseProvider, Provider<BaseUseCase> getDeviceInfoUseCaseProvider, Provider<BaseUseCase> getAppUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert appThemeProviderProvider != null;
    this.appThemeProviderProvider = appThemeProviderProvider;
    assert menuItemDataMapperProvider != null;
    this.menuItemDataMapperProvider = menuItemDataMapperProvider;
    assert userModelDataMapperProvider != null;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
    assert currencyFormatterProvider != null;
    this.currencyFormatterProvider = currencyFormatterProvider;
    assert generalSettingModelDataMapperProvider != null;
    this.generalSettingModelDataMapperProvider = generalSettingModelDataMapperProvider;
    assert getGeneralSettingUseCaseProvider != null;
    this.getGeneralSettingUseCaseProvider = getGeneralSettingUseCaseProvider;
    assert getMenuItemUseCaseProvider != null;
    this.getMenuItemUseCaseProvider = getMenuItemUseCaseProvider;
    assert syncAppUseCaseProvider != null;
    this.syncAppUseCaseProvider = syncAppUseCaseProvider;
    assert getUserUseCaseProvider != null;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    assert getCountUnReadMessageUseCaseProvider != null;
    this.getCountUnReadMessageUseCaseProvider = getCountUnReadMessageUseCaseProvider;
    assert getPushNotificationIdUseCaseProvider != null;
    this.getPushNotificationIdUseCaseProvider = getPushNotificationIdUseCaseProvider;
    assert getDeviceInfoUseCaseProvider != null;
    this.getDeviceInfoUseCaseProvider = getDeviceInfoUseCaseProvider;
    assert getAppUseCaseProvider != null;
    this.getAppUseCaseProvider = getAppUseCaseProvider;
  }

  @Override public SideMenuPresenter get() {
    // Arguments are evaluated left to right, so the theme provider is asked first and the app use
    // case provider last. Every one of the thirteen providers is called on each get(), and an
    // exception from any of them stops the call before the module runs.
    SideMenuPresenter provided = module.provideSideMenuPresenter(appThemeProviderProvider.get(), menuItemDataMapperProvider.get(), userModelDataMapperProvider.get(), currencyFormatterProvider.get(), generalSettingModelDataMapperProvider.get(), getGeneralSettingUseCaseProvider.get(), getMenuItemUseCaseProvider.get(), syncAppUseCaseProvider.get(), getUserUseCaseProvider.get(), getCountUnReadMessageUseCaseProvider.get(), getPushNotificationIdUseCaseProvider.get(), getDeviceInfoUseCaseProvider.get(), getAppUseCaseProvider.get());
    // A null presenter would break the binding's non-null rule, so it is turned into an immediate
    // exception.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Forwards all thirteen arguments unchanged to the constructor; its order of use case providers
   * must match the constructor's order exactly.
   */
  public static Factory<SideMenuPresenter> create(SpecialModule module, Provider<AppThemeProvider> appThemeProviderProvider, Provider<MenuItemDataMapper> menuItemDataMapperProvider, Provider<UserModelDataMapper> userModelDataMapperProvider, Provider<CurrencyFormatter> currencyFormatterProvider, Provider<GeneralSettingModelDataMapper> generalSettingModelDataMapperProvider, Provider<BaseUseCase> getGeneralSettingUseCaseProvider, Provider<BaseUseCase> getMenuItemUseCaseProvider, Provider<BaseUseCase> syncAppUseCaseProvider, Provider<BaseUseCase> getUserUseCaseProvider, Provider<BaseUseCase> getCountUnReadMessageUseCaseProvider, Provider<BaseUseCase> getPushNotificationIdUseCaseProvider, Provider<BaseUseCase> getDeviceInfoUseCaseProvider, Provider<BaseUseCase> getAppUseCaseProvider) {
    return new SpecialModule_ProvideSideMenuPresenterFactory(module, appThemeProviderProvider, menuItemDataMapperProvider, userModelDataMapperProvider, currencyFormatterProvider, generalSettingModelDataMapperProvider, getGeneralSettingUseCaseProvider, getMenuItemUseCaseProvider, syncAppUseCaseProvider, getUserUseCaseProvider, getCountUnReadMessageUseCaseProvider, getPushNotificationIdUseCaseProvider, getDeviceInfoUseCaseProvider, getAppUseCaseProvider);
  }
}
