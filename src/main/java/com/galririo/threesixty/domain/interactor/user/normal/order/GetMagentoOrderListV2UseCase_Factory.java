/*
 * A Dagger factory that builds the order-list use case on demand. Each get call draws a fresh
 * value from each of the five providers and hands them to the use case constructor. It then runs
 * the members injector on the new instance. The static create method only wraps the constructor
 * and returns the result as the Factory interface. Whether repositories or executors are shared
 * between instances depends on how each provider is scoped, not on this class.
 */
package com.galririo.threesixty.domain.interactor.user.normal.order;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.DeviceRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMagentoOrderListV2UseCase_Factory
        implements Factory<GetMagentoOrderListV2UseCase> {
    /**
     * Applied after construction, so any field or method injection sees an object whose
     * constructor has already run.
     */
    private final MembersInjector<GetMagentoOrderListV2UseCase> membersInjector;

    private final Provider<AppRepository> appRepositoryProvider;

    private final Provider<UserRepository> mUserRepositoryProvider;

    private final Provider<DeviceRepository> deviceRepositoryProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public GetMagentoOrderListV2UseCase_Factory(
            MembersInjector<GetMagentoOrderListV2UseCase> membersInjector,
            Provider<AppRepository> appRepositoryProvider,
            Provider<UserRepository> mUserRepositoryProvider,
            Provider<DeviceRepository> deviceRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        // These checks fire only when assertions are enabled with -ea; otherwise a null provider
        // is stored and fails later, at the first get call.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert appRepositoryProvider != null;
        this.appRepositoryProvider = appRepositoryProvider;
        assert mUserRepositoryProvider != null;
        this.mUserRepositoryProvider = mUserRepositoryProvider;
        assert deviceRepositoryProvider != null;
        this.deviceRepositoryProvider = deviceRepositoryProvider;
        assert threadExecutorProvider != null;
        this.threadExecutorProvider = threadExecutorProvider;
        assert postExecutionThreadProvider != null;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public GetMagentoOrderListV2UseCase get() {
        // Provider values are passed in the constructor's parameter order, app, user, device,
        // thread executor, post-execution thread, and are fetched again on every get call.
        GetMagentoOrderListV2UseCase instance =
                new GetMagentoOrderListV2UseCase(appRepositoryProvider.get(),
                        mUserRepositoryProvider.get(),
                        deviceRepositoryProvider.get(),
                        threadExecutorProvider.get(),
                        postExecutionThreadProvider.get());
        // Injection must come after construction and before the instance is returned, so callers
        // never receive a partly injected object.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Equivalent to calling the constructor directly; it takes the same six arguments in the same
     * order.
     */
    public static Factory<GetMagentoOrderListV2UseCase> create(
            MembersInjector<GetMagentoOrderListV2UseCase> membersInjector,
            Provider<AppRepository> appRepositoryProvider,
            Provider<UserRepository> mUserRepositoryProvider,
            Provider<DeviceRepository> deviceRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new GetMagentoOrderListV2UseCase_Factory(membersInjector,
                appRepositoryProvider,
                mUserRepositoryProvider,
                deviceRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider);
    }
}
