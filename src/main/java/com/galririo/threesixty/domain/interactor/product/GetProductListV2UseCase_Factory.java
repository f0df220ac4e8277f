/*
 * Dagger factory for GetProductListV2UseCase. It holds providers for the executor, the
 * post-execution thread and the three repositories, along with a members injector. get() builds a
 * fresh use case from current provider values and then injects its members. The static create
 * method only forwards its arguments to the constructor.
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

public final class GetProductListV2UseCase_Factory implements Factory<GetProductListV2UseCase> {
  /**
   * Runs after the constructor on every instance, filling injectable fields and methods.
   */
  private final MembersInjector<GetProductListV2UseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GetProductListV2UseCase_Factory(
      MembersInjector<GetProductListV2UseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // The asserts take effect only with JVM assertions enabled. Otherwise nulls are accepted here
    // and surface when get() calls the provider.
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
  public GetProductListV2UseCase get() {
    // Arguments are fetched in constructor order, product repository before app repository. A new
    // use case is built on each call, while repository sharing depends on the providers' bindings.
    GetProductListV2UseCase instance =
        new GetProductListV2UseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            productRepositoryProvider.get(),
            appRepositoryProvider.get(),
            userRepositoryProvider.get());
    // Construction must come first so the injector works on an instance whose base state is
    // already set.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetProductListV2UseCase> create(
      MembersInjector<GetProductListV2UseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Same result as the constructor, typed as the Factory interface.
    return new GetProductListV2UseCase_Factory(
        membersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        productRepositoryProvider,
        appRepositoryProvider,
        userRepositoryProvider);
  }
}
