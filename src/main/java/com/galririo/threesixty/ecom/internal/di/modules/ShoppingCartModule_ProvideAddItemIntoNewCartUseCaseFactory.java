/*
 * Supplies the add-item-into-new-cart use case: each get() reads one value from each of five
 * providers and passes them to the shopping cart module's provider method. It takes the same
 * dependencies in the same order as the existing-cart factory, and only the module method called
 * differs. The two bindings are therefore told apart solely by name, and no result is cached here.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls ShoppingCartModule.provideAddItemIntoNewCartUseCase for the "addItemIntoNewCartUseCase" binding on every get(), without keeping the result.
 */
public final class ShoppingCartModule_ProvideAddItemIntoNewCartUseCaseFactory implements Factory<BaseUseCase> {
  private final ShoppingCartModule module;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<AppRepository> appRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<OnlineCartRepository> onlineCartRepositoryProvider;

  public ShoppingCartModule_ProvideAddItemIntoNewCartUseCaseFactory(ShoppingCartModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AppRepository> appRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<OnlineCartRepository> onlineCartRepositoryProvider) {
    // These null checks are active only when assertions are enabled; otherwise a null provider is
    // accepted here and fails later inside get().
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert onlineCartRepositoryProvider != null;
    this.onlineCartRepositoryProvider = onlineCartRepositoryProvider;
  }

  @Override public BaseUseCase get() {
    // Provider order is executor, post-execution thread, then the app, user and online cart
    // repositories, mirroring the module method's parameter list.
    BaseUseCase provided = module.provideAddItemIntoNewCartUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), appRepositoryProvider.get(), userRepositoryProvider.get(), onlineCartRepositoryProvider.get());
    // The binding is not @Nullable, so a null from the module is rejected here instead of being
    // injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Same arguments as the constructor, in the same order; callers receive the factory as
   * Factory<BaseUseCase>.
   */
  public static Factory<BaseUseCase> create(ShoppingCartModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AppRepository> appRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<OnlineCartRepository> onlineCartRepositoryProvider) {
    return new ShoppingCartModule_ProvideAddItemIntoNewCartUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider, onlineCartRepositoryProvider);
  }
}
