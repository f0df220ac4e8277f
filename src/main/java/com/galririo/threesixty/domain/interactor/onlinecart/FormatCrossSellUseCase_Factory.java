/*
 * Dagger factory that builds FormatCrossSellUseCase. It pulls one value from each of the four
 * providers, passes them to the constructor, and then runs the members injector on the new object.
 * The static create method only wraps the constructor, so callers can obtain the factory through
 * its Factory interface.
 */
package com.galririo.threesixty.domain.interactor.onlinecart;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormatCrossSellUseCase_Factory implements Factory<FormatCrossSellUseCase> {

  private final MembersInjector<FormatCrossSellUseCase> membersInjector;

  private final Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public FormatCrossSellUseCase_Factory(
      MembersInjector<FormatCrossSellUseCase> membersInjector,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null provider is stored
    // and fails later, inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert shoppingCartRepositoryProvider != null;
    this.shoppingCartRepositoryProvider = shoppingCartRepositoryProvider;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public FormatCrossSellUseCase get() {
    // Each get() call asks every provider again and builds a new use case, so whether the
    // dependencies are shared between instances depends on how the providers are scoped. The
    // argument order must match the constructor: shopping cart repository, app repository, thread
    // executor, post-execution thread.
    FormatCrossSellUseCase instance =
        new FormatCrossSellUseCase(
            shoppingCartRepositoryProvider.get(),
            appRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // Member injection has to follow construction because it fills @Inject fields or methods on
    // the instance that already exists.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Takes the same five arguments in the same order as the constructor and performs the same null
   * checks through it.
   */
  public static Factory<FormatCrossSellUseCase> create(
      MembersInjector<FormatCrossSellUseCase> membersInjector,
      Provider<ShoppingCartRepository> shoppingCartRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new FormatCrossSellUseCase_Factory(
        membersInjector,
        shoppingCartRepositoryProvider,
        appRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
