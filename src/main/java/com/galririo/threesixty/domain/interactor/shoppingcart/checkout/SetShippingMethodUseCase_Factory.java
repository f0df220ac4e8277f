/*
 * Builds SetShippingMethodUseCase instances for dependency injection. The six collaborators are
 * held as providers and consulted again on each get(). get() calls the use case constructor with
 * the repositories and executors in its declared order, then runs the members injector on the new
 * object. The static create method wraps the collaborators in a new factory.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart.checkout;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetShippingMethodUseCase_Factory implements Factory<SetShippingMethodUseCase> {
  private final MembersInjector<SetShippingMethodUseCase> membersInjector;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SetShippingMethodUseCase_Factory(
      MembersInjector<SetShippingMethodUseCase> membersInjector,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts only reject null collaborators when JVM assertions are enabled; otherwise a
    // null is stored and fails later when get() uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert checkoutRepositoryProvider != null;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SetShippingMethodUseCase get() {
    // Each call asks every provider again and constructs a new use case, so two get() calls yield
    // two separate instances. Arguments follow the constructor's order: app, user and checkout
    // repositories, thread executor, then post-execution thread.
    SetShippingMethodUseCase instance =
        new SetShippingMethodUseCase(
            appRepositoryProvider.get(),
            userRepositoryProvider.get(),
            checkoutRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // Member injection runs after construction, so any injected fields or methods see an object
    // whose constructor has already set its repositories and formatter.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that takes the same six collaborators as the constructor and returns them
   * wrapped as a Factory.
   */
  public static Factory<SetShippingMethodUseCase> create(
      MembersInjector<SetShippingMethodUseCase> membersInjector,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SetShippingMethodUseCase_Factory(
        membersInjector,
        appRepositoryProvider,
        userRepositoryProvider,
        checkoutRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
