/*
 * Builds LoginUserV2UseCase instances from four dependency providers plus a members injector. Each
 * get() call asks every provider for a value in constructor order, creates a new instance, and
 * then runs member injection on it. The static create method only wraps the constructor.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginUserV2UseCase_Factory implements Factory<LoginUserV2UseCase> {
  private final MembersInjector<LoginUserV2UseCase> membersInjector;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public LoginUserV2UseCase_Factory(
      MembersInjector<LoginUserV2UseCase> membersInjector,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored as
    // is and fails later inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public LoginUserV2UseCase get() {
    // The provider values must follow the constructor's parameter order: app repository, user
    // repository, thread executor, post-execution thread. Each call builds a fresh instance and
    // nothing is cached.
    LoginUserV2UseCase instance =
        new LoginUserV2UseCase(
            appRepositoryProvider.get(),
            mUserRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // Member injection runs after the constructor, so it works on a fully built object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Same effect as calling the constructor directly, including the null asserts. It returns the
   * instance typed as Factory.
   */
  public static Factory<LoginUserV2UseCase> create(
      MembersInjector<LoginUserV2UseCase> membersInjector,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LoginUserV2UseCase_Factory(
        membersInjector,
        appRepositoryProvider,
        mUserRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
