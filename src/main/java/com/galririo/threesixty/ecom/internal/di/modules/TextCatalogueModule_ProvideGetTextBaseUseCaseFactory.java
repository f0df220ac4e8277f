/*
 * Wraps TextCatalogueModule's "getTextBaseUseCase" provider method in a Factory, so Dagger can
 * request the use case on demand. The constructor stores the module and five dependency providers.
 * Each get() pulls one value from every provider, passes them to the module method and returns
 * what it builds. Nothing is cached here, so any single-instance behaviour for the scoped binding
 * has to come from the code that holds this factory.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls TextCatalogueModule.provideGetTextBaseUseCase for the "getTextBaseUseCase" binding on every get(), without keeping the result.
 */
public final class TextCatalogueModule_ProvideGetTextBaseUseCaseFactory implements Factory<BaseUseCase> {
  private final TextCatalogueModule module;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<ProductRepository> productRepositoryProvider;
  private final Provider<AppRepository> appRepositoryProvider;
  private final Provider<ModuleRepository> moduleRepositoryProvider;

  public TextCatalogueModule_ProvideGetTextBaseUseCaseFactory(TextCatalogueModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ProductRepository> productRepositoryProvider, Provider<AppRepository> appRepositoryProvider, Provider<ModuleRepository> moduleRepositoryProvider) {
    // These asserts run only when the JVM has assertions enabled. Without them a null provider is
    // stored anyway and only shows up as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert productRepositoryProvider != null;
    this.productRepositoryProvider = productRepositoryProvider;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert moduleRepositoryProvider != null;
    this.moduleRepositoryProvider = moduleRepositoryProvider;
  }

  @Override public BaseUseCase get() {
    // Providers are read left to right in the module method's parameter order, and every get()
    // reads them again, so an unscoped dependency yields a new object on each call.
    BaseUseCase provided = module.provideGetTextBaseUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), productRepositoryProvider.get(), appRepositoryProvider.get(), moduleRepositoryProvider.get());
    // Rejects a null result, so callers of get() can rely on getting a use case.
    // provideGetTextBaseUseCase returns a newly constructed object, so with the module as written
    // this branch is not taken.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BaseUseCase> create(TextCatalogueModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ProductRepository> productRepositoryProvider, Provider<AppRepository> appRepositoryProvider, Provider<ModuleRepository> moduleRepositoryProvider) {
    return new TextCatalogueModule_ProvideGetTextBaseUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, productRepositoryProvider, appRepositoryProvider, moduleRepositoryProvider);
  }
}
