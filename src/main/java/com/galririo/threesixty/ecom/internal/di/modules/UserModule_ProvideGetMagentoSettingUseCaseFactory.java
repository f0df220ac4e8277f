/*
 * Provides a BaseUseCase by taking an app repository, a thread executor and a post-execution
 * thread from their providers and handing them to the matching UserModule method. The constructor
 * stores the module and the providers, and nothing is resolved until get() runs. create() returns
 * the same construction as a Factory.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls UserModule.provideGetMagentoSettingUseCase for the "getMagentoSettingUseCase" binding on every get(), without keeping the result.
 */
public final class UserModule_ProvideGetMagentoSettingUseCaseFactory implements Factory<BaseUseCase> {
  private final UserModule module;
  /**
   * The app repository is the only repository involved, and it is requested anew on each get().
   */
  private final Provider<AppRepository> appRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UserModule_ProvideGetMagentoSettingUseCaseFactory(UserModule module, Provider<AppRepository> appRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These null checks take effect only with assertions enabled; otherwise a missing dependency
    // fails as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override public BaseUseCase get() {
    // The three providers are called in order before the module method, so if the first one
    // throws, the other two are never asked.
    BaseUseCase provided = module.provideGetMagentoSettingUseCase(appRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // A null use case is turned into an exception at once, so nothing downstream receives null
    // from this binding.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BaseUseCase> create(UserModule module, Provider<AppRepository> appRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UserModule_ProvideGetMagentoSettingUseCaseFactory(module, appRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
