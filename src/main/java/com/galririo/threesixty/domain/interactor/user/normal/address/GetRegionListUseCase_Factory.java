/*
 * Builds GetRegionListUseCase instances for Dagger. Each get call pulls a value from every
 * provider, passes them to the constructor in the order app, user, checkout, thread executor,
 * post-execution thread, and then runs the members injector on the result. The providers are fixed
 * at construction, so whether repeated calls share repositories depends on how those providers are
 * scoped.
 */
package com.galririo.threesixty.domain.interactor.user.normal.address;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRegionListUseCase_Factory implements Factory<GetRegionListUseCase> {

    /**
     * Run after construction to fill any injected fields or methods; the constructor itself sets
     * only the values passed as arguments.
     */
    private final MembersInjector<GetRegionListUseCase> membersInjector;
    private final Provider<AppRepository> appRepositoryProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<CheckoutRepository> checkoutRepositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public GetRegionListUseCase_Factory(MembersInjector<GetRegionListUseCase> membersInjector,
                                        Provider<AppRepository> appRepositoryProvider,
                                        Provider<UserRepository> userRepositoryProvider,
                                        Provider<CheckoutRepository> checkoutRepositoryProvider,
                                        Provider<ThreadExecutor> threadExecutorProvider,
                                        Provider<PostExecutionThread> postExecutionThreadProvider) {
        // These assertions fire only when the JVM runs with assertions enabled. Otherwise a null
        // provider is stored and fails later with a NullPointerException in get.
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
    public GetRegionListUseCase get() {
        // Argument order must match the constructor's parameter list; the parameter types all
        // differ, so a wrong order won't compile.
        GetRegionListUseCase instance = new GetRegionListUseCase(appRepositoryProvider.get(),
                userRepositoryProvider.get(), checkoutRepositoryProvider.get(), threadExecutorProvider.get(),
                postExecutionThreadProvider.get());
        // Injection follows construction because members can only be set on an instance that
        // already exists.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static entry point that only wraps the constructor and returns the result as the Factory
     * interface type.
     */
    public static Factory<GetRegionListUseCase> create(MembersInjector<GetRegionListUseCase> membersInjector,
                                                       Provider<AppRepository> appRepositoryProvider,
                                                       Provider<UserRepository> userRepositoryProvider,
                                                       Provider<CheckoutRepository> checkoutRepositoryProvider,
                                                       Provider<ThreadExecutor> threadExecutorProvider,
                                                       Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new GetRegionListUseCase_Factory(membersInjector, appRepositoryProvider,
                userRepositoryProvider, checkoutRepositoryProvider, threadExecutorProvider,
                postExecutionThreadProvider);
    }

}
