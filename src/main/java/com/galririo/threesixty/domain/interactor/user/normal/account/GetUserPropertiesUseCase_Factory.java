/*
 * Dagger factory for GetUserPropertiesUseCase. Its constructor stores the members injector and
 * four providers. get() draws one value from each provider, builds the use case with them in
 * constructor order (user repository, app repository, thread executor, post-execution thread),
 * runs the members injector on it, and returns it. The static create() only forwards its arguments
 * to the constructor.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserPropertiesUseCase_Factory implements Factory<GetUserPropertiesUseCase> {
  private final MembersInjector<GetUserPropertiesUseCase> membersInjector;

  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<AppRepository> mAppRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetUserPropertiesUseCase_Factory(
      MembersInjector<GetUserPropertiesUseCase> membersInjector,
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<AppRepository> mAppRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The null checks are plain asserts, active only with assertions enabled at runtime. Without
    // them a null argument is accepted here and surfaces as a NullPointerException inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mAppRepositoryProvider != null;
    this.mAppRepositoryProvider = mAppRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetUserPropertiesUseCase get() {
    // Each call builds a new use case and asks the providers again, so whether repositories are
    // shared depends on their bindings.
    GetUserPropertiesUseCase instance =
        new GetUserPropertiesUseCase(
            mUserRepositoryProvider.get(),
            mAppRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // Member injection runs after the constructor, so anything field-injected is not yet set while
    // the constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetUserPropertiesUseCase> create(
      MembersInjector<GetUserPropertiesUseCase> membersInjector,
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<AppRepository> mAppRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetUserPropertiesUseCase_Factory(
        membersInjector,
        mUserRepositoryProvider,
        mAppRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
