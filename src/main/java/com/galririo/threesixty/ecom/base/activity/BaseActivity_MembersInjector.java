/*
 * Fills the injected fields of a BaseActivity. injectMembers runs the supertype injector first,
 * then sets the theme provider, common presenter, navigator and auto-sync presenter from their
 * providers. The constructor stores the supertype injector and four providers, and create takes
 * the same parameters in the same order.
 */
package com.galririo.threesixty.ecom.base.activity;

import com.galririo.threesixty.ecom.feature.common.CommonPresenter;
import com.galririo.threesixty.ecom.feature.menu.presenter.AutoSyncPresenter;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Typed to accept any supertype of BaseActivity, so an injector for BaseAppcompatActivity or a
   * broader type can be passed.
   */
  private final MembersInjector<? super BaseActivity> supertypeInjector;
  private final Provider<Navigator> mNavigatorProvider;
  private final Provider<CommonPresenter> mCommonPresenterProvider;
  /**
   * Supplies the AutoSyncPresenter that lands in the field named mPresenter.
   */
  private final Provider<AutoSyncPresenter> mPresenterProvider;
  /**
   * A Provider of AppThemeProvider; its get() result goes to the activity field of the same name.
   */
  private final Provider<AppThemeProvider> mAppThemeProvider;

  public BaseActivity_MembersInjector(MembersInjector<? super BaseActivity> supertypeInjector,
      Provider<Navigator> mNavigatorProvider, Provider<CommonPresenter> mCommonPresenterProvider,
      Provider<AutoSyncPresenter> mPresenterProvider, Provider<AppThemeProvider> mAppThemeProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
    assert mCommonPresenterProvider != null;
    this.mCommonPresenterProvider = mCommonPresenterProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mAppThemeProvider != null;
    this.mAppThemeProvider = mAppThemeProvider;
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The assignment order differs from the constructor's parameter order; each field is matched
    // to its own provider here, not by position.
    instance.mAppThemeProvider = mAppThemeProvider.get();
    instance.mCommonPresenter = mCommonPresenterProvider.get();
    instance.mNavigator = mNavigatorProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<BaseActivity> create(MembersInjector<? super BaseActivity> supertypeInjector,
      Provider<Navigator> mNavigatorProvider, Provider<CommonPresenter> mCommonPresenterProvider,
      Provider<AutoSyncPresenter> mPresenterProvider, Provider<AppThemeProvider> mAppThemeProvider) {
    return new BaseActivity_MembersInjector(supertypeInjector, mNavigatorProvider, mCommonPresenterProvider,
        mPresenterProvider, mAppThemeProvider);
  }
}
