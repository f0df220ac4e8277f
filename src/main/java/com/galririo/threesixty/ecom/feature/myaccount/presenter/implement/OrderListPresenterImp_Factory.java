/*
 * Builds OrderListPresenterImp for Dagger. Each get call draws four BaseUseCase values from one
 * provider in constructor order, adds both mappers, and then runs the members injector on the new
 * instance before returning it. The constructor checks each dependency with assert, which only
 * fires when the JVM runs with assertions enabled.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderListPresenterImp_Factory implements Factory<OrderListPresenterImp> {
  private final MembersInjector<OrderListPresenterImp> membersInjector;

  private final Provider<BaseUseCase> baseUseCaseProvider;

  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  private final Provider<GeneralSettingModelDataMapper> settingModelDataMapperProvider;

  public OrderListPresenterImp_Factory(
      MembersInjector<OrderListPresenterImp> membersInjector,
      Provider<BaseUseCase> baseUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<GeneralSettingModelDataMapper> settingModelDataMapperProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert baseUseCaseProvider != null;
    this.baseUseCaseProvider = baseUseCaseProvider;
    assert userModelDataMapperProvider != null;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
    assert settingModelDataMapperProvider != null;
    this.settingModelDataMapperProvider = settingModelDataMapperProvider;
  }

  @Override
  public OrderListPresenterImp get() {
    // All four use-case arguments come from the same Provider<BaseUseCase>, so which use case
    // fills each constructor slot depends entirely on what that provider returns on successive
    // calls.
    OrderListPresenterImp instance =
        new OrderListPresenterImp(
            baseUseCaseProvider.get(),
            baseUseCaseProvider.get(),
            baseUseCaseProvider.get(),
            baseUseCaseProvider.get(),
            userModelDataMapperProvider.get(),
            settingModelDataMapperProvider.get());
    // Members are injected after construction, so fields set this way are not yet available inside
    // the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point for wiring; it only forwards its arguments to the constructor.
   */
  public static Factory<OrderListPresenterImp> create(
      MembersInjector<OrderListPresenterImp> membersInjector,
      Provider<BaseUseCase> baseUseCaseProvider,
      Provider<UserModelDataMapper> userModelDataMapperProvider,
      Provider<GeneralSettingModelDataMapper> settingModelDataMapperProvider) {
    return new OrderListPresenterImp_Factory(
        membersInjector,
        baseUseCaseProvider,
        userModelDataMapperProvider,
        settingModelDataMapperProvider);
  }
}
