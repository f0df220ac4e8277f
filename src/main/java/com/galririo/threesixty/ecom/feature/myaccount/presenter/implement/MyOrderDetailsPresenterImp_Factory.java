/*
 * Builds MyOrderDetailsPresenterImp for Dagger. get() pulls both use-case arguments and the mapper
 * from providers, calls the constructor, and then runs the members injector on the new instance
 * before returning it. create wraps the same constructor.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyOrderDetailsPresenterImp_Factory implements Factory<MyOrderDetailsPresenterImp> {
  private final MembersInjector<MyOrderDetailsPresenterImp> membersInjector;

  /**
   * This one provider supplies both BaseUseCase constructor arguments, so whether they are
   * distinct objects depends on how that binding is scoped.
   */
  private final Provider<BaseUseCase> getMagentoOrderDetailV2UseCaseAndGetOrderDetailsUseCaseProvider;

  private final Provider<UserModelDataMapper> mapperProvider;

  public MyOrderDetailsPresenterImp_Factory(
      MembersInjector<MyOrderDetailsPresenterImp> membersInjector,
      Provider<BaseUseCase> getMagentoOrderDetailV2UseCaseAndGetOrderDetailsUseCaseProvider,
      Provider<UserModelDataMapper> mapperProvider) {
    // These checks run only when JVM assertions are enabled; otherwise a null provider fails later
    // in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert getMagentoOrderDetailV2UseCaseAndGetOrderDetailsUseCaseProvider != null;
    this.getMagentoOrderDetailV2UseCaseAndGetOrderDetailsUseCaseProvider =
        getMagentoOrderDetailV2UseCaseAndGetOrderDetailsUseCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public MyOrderDetailsPresenterImp get() {
    // Argument order follows the constructor: the first provider call fills getOrderDetailsUseCase
    // and the second fills getMagentoOrderDetailV2UseCase.
    MyOrderDetailsPresenterImp instance =
        new MyOrderDetailsPresenterImp(
            getMagentoOrderDetailV2UseCaseAndGetOrderDetailsUseCaseProvider.get(),
                getMagentoOrderDetailV2UseCaseAndGetOrderDetailsUseCaseProvider.get(),
                mapperProvider.get());
    // Members are injected after construction, so any injected fields or methods see a fully built
    // object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MyOrderDetailsPresenterImp> create(
      MembersInjector<MyOrderDetailsPresenterImp> membersInjector,
      Provider<BaseUseCase> getMagentoOrderDetailV2UseCaseAndGetOrderDetailsUseCaseProvider,
      Provider<UserModelDataMapper> mapperProvider) {
    return new MyOrderDetailsPresenterImp_Factory(membersInjector,
        getMagentoOrderDetailV2UseCaseAndGetOrderDetailsUseCaseProvider, mapperProvider);
  }
}
