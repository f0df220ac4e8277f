/*
 * Creates GetUserProfileV2UseCase objects for Dagger. get() asks each of the four providers for a
 * value and passes them to the constructor in the order user repository, app repository, thread
 * executor, post-execution thread. It then lets the members injector fill any injectable members
 * of the new object before returning it. create() is a static shortcut to the constructor.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserProfileV2UseCase_Factory implements Factory<GetUserProfileV2UseCase> {
  private final MembersInjector<GetUserProfileV2UseCase> membersInjector;

  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<AppRepository> mAppRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetUserProfileV2UseCase_Factory(
      MembersInjector<GetUserProfileV2UseCase> membersInjector,
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<AppRepository> mAppRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts check nothing unless the JVM runs with assertions enabled. Otherwise a null
    // argument is stored here and fails later with a NullPointerException when get() uses it.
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
  public GetUserProfileV2UseCase get() {
    // Provider values are fetched on every call, so whether two use cases share a repository
    // depends on how that provider is bound.
    GetUserProfileV2UseCase instance =
        new GetUserProfileV2UseCase(
            mUserRepositoryProvider.get(),
            mAppRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // Members are injected only after construction, so the constructor cannot rely on
    // field-injected members.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetUserProfileV2UseCase> create(
      MembersInjector<GetUserProfileV2UseCase> membersInjector,
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<AppRepository> mAppRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetUserProfileV2UseCase_Factory(
        membersInjector,
        mUserRepositoryProvider,
        mAppRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
