/*
 * A Dagger Factory that supplies GetProductDetailsV2UseCase instances from providers of its five
 * constructor dependencies. The static create method wraps the providers and a members injector in
 * a new factory. Each get call pulls one value from every provider, calls the constructor, and
 * runs the members injector on the new instance before returning it.
 */
package com.galririo.threesixty.domain.interactor.product;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProductDetailsV2UseCase_Factory implements Factory<GetProductDetailsV2UseCase> {
  /**
   * Applied after construction, so any field or method injection on the use case runs once its
   * constructor has finished.
   */
  private final MembersInjector<GetProductDetailsV2UseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GetProductDetailsV2UseCase_Factory(
      MembersInjector<GetProductDetailsV2UseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert productRepositoryProvider != null;
    this.productRepositoryProvider = productRepositoryProvider;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetProductDetailsV2UseCase get() {
    // Provider values are passed in the constructor's own order: executor, post-execution thread,
    // product, app, user. This differs from the order the constructor passes them to the base
    // class, so both orders must be kept in line if either signature changes.
    GetProductDetailsV2UseCase instance =
        new GetProductDetailsV2UseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            productRepositoryProvider.get(),
            appRepositoryProvider.get(),
            userRepositoryProvider.get());
    // The injector receives the instance after construction is complete, and the same instance is
    // then returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Does nothing more than call the constructor with the arguments in the same order.
   */
  public static Factory<GetProductDetailsV2UseCase> create(
      MembersInjector<GetProductDetailsV2UseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GetProductDetailsV2UseCase_Factory(
        membersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        productRepositoryProvider,
        appRepositoryProvider,
        userRepositoryProvider);
  }
}
