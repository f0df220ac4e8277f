/*
 * Fills the injected fields of a SplashActivity. The constructor keeps a supertype injector and
 * eight providers. injectMembers first runs the supertype injector on the activity, then sets each
 * of eight fields from one provider, calling get() on that provider at that moment. create is a
 * static shorthand for the constructor and takes the same arguments in the same order.
 */
package com.galririo.threesixty.ecom;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.base.activity.BaseAppcompatActivity;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.DevBusinessPresenter;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper;
import com.galririo.threesixty.ecom.mapper.MenuItemDataMapper;
import com.galririo.threesixty.ecom.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Injects the members SplashActivity inherits through BaseAppcompatActivity.
   */
  private final MembersInjector<BaseAppcompatActivity> supertypeInjector;
  private final Provider<DevBusinessPresenter> mDevBusinessPresenterProvider;
  /**
   * The four BaseUseCase providers share one type, so only their position in the constructor tells
   * them apart; passing two of them in swapped order still compiles but puts each use case in the
   * other's field.
   */
  private final Provider<BaseUseCase> mSaveBrandedAppSettingUseCaseProvider;
  private final Provider<BaseUseCase> mRegisterAppUseCaseProvider;
  private final Provider<BaseUseCase> mGetGeneralSettingUseCaseProvider;
  private final Provider<BaseUseCase> mGetMenuItemUseCaseProvider;
  private final Provider<GeneralSettingModelDataMapper> mGeneralSettingModelDataMapperProvider;
  private final Provider<MenuItemDataMapper> mMenuItemDataMapperProvider;
  private final Provider<Navigator> mNavigatorProvider;

  /**
   * Each assert runs only when Java assertions are enabled; with them off, a null provider is
   * stored as is and injectMembers then fails with a NullPointerException on its get() call.
   */
  public SplashActivity_MembersInjector(MembersInjector<BaseAppcompatActivity> supertypeInjector,
      Provider<DevBusinessPresenter> mDevBusinessPresenterProvider,
      Provider<BaseUseCase> mSaveBrandedAppSettingUseCaseProvider,
      Provider<BaseUseCase> mRegisterAppUseCaseProvider,
      Provider<BaseUseCase> mGetGeneralSettingUseCaseProvider,
      Provider<BaseUseCase> mGetMenuItemUseCaseProvider,
      Provider<GeneralSettingModelDataMapper> mGeneralSettingModelDataMapperProvider,
      Provider<MenuItemDataMapper> mMenuItemDataMapperProvider, Provider<Navigator> mNavigatorProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mDevBusinessPresenterProvider != null;
    this.mDevBusinessPresenterProvider = mDevBusinessPresenterProvider;
    assert mSaveBrandedAppSettingUseCaseProvider != null;
    this.mSaveBrandedAppSettingUseCaseProvider = mSaveBrandedAppSettingUseCaseProvider;
    assert mRegisterAppUseCaseProvider != null;
    this.mRegisterAppUseCaseProvider = mRegisterAppUseCaseProvider;
    assert mGetGeneralSettingUseCaseProvider != null;
    this.mGetGeneralSettingUseCaseProvider = mGetGeneralSettingUseCaseProvider;
    assert mGetMenuItemUseCaseProvider != null;
    this.mGetMenuItemUseCaseProvider = mGetMenuItemUseCaseProvider;
    assert mGeneralSettingModelDataMapperProvider != null;
    this.mGeneralSettingModelDataMapperProvider = mGeneralSettingModelDataMapperProvider;
    assert mMenuItemDataMapperProvider != null;
    this.mMenuItemDataMapperProvider = mMenuItemDataMapperProvider;
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A null activity fails here with a clear message before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype's fields are set first, so the inherited ones are already in place by the time
    // the splash fields are assigned.
    supertypeInjector.injectMembers(instance);
    // Each get() is a fresh request to the provider; whether it returns a new object or a shared
    // one is decided by that provider's binding, not here.
    instance.mDevBusinessPresenter = mDevBusinessPresenterProvider.get();
    instance.mSaveBrandedAppSettingUseCase = mSaveBrandedAppSettingUseCaseProvider.get();
    instance.mRegisterAppUseCase = mRegisterAppUseCaseProvider.get();
    instance.mGetGeneralSettingUseCase = mGetGeneralSettingUseCaseProvider.get();
    instance.mGetMenuItemUseCase = mGetMenuItemUseCaseProvider.get();
    instance.mGeneralSettingModelDataMapper = mGeneralSettingModelDataMapperProvider.get();
    instance.mMenuItemDataMapper = mMenuItemDataMapperProvider.get();
    instance.mNavigator = mNavigatorProvider.get();
  }

  public static MembersInjector<SplashActivity> create(MembersInjector<BaseAppcompatActivity> supertypeInjector,
      Provider<DevBusinessPresenter> mDevBusinessPresenterProvider,
      Provider<BaseUseCase> mSaveBrandedAppSettingUseCaseProvider,
      Provider<BaseUseCase> mRegisterAppUseCaseProvider,
      Provider<BaseUseCase> mGetGeneralSettingUseCaseProvider,
      Provider<BaseUseCase> mGetMenuItemUseCaseProvider,
      Provider<GeneralSettingModelDataMapper> mGeneralSettingModelDataMapperProvider,
      Provider<MenuItemDataMapper> mMenuItemDataMapperProvider, Provider<Navigator> mNavigatorProvider) {
    // Builds a new injector on every call; nothing is cached.
    return new SplashActivity_MembersInjector(supertypeInjector, mDevBusinessPresenterProvider,
        mSaveBrandedAppSettingUseCaseProvider, mRegisterAppUseCaseProvider,
        mGetGeneralSettingUseCaseProvider, mGetMenuItemUseCaseProvider,
        mGeneralSettingModelDataMapperProvider, mMenuItemDataMapperProvider, mNavigatorProvider);
  }
}
