/*
 * Adapts one CheckoutModule provider method to the dagger Factory interface, so that a
 * cancel-coupon BaseUseCase can be built on demand. The constructor, or the equivalent static
 * create, stores the module and five Providers. Each get() then pulls one value from every
 * Provider and hands them all to provideCancelCouponUseCase in a fixed order. The factory keeps no
 * result between calls, so whether callers share one use case depends on how the Providers and the
 * module behave.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutModule_ProvideCancelCouponUseCaseFactory implements Factory<BaseUseCase> {
    private final CheckoutModule module;

    private final Provider<AppRepository> appRepositoryProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<CheckoutRepository> checkoutRepositoryProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public CheckoutModule_ProvideCancelCouponUseCaseFactory(final CheckoutModule module,
            final Provider<AppRepository> appRepositoryProvider,
            final Provider<UserRepository> userRepositoryProvider,
            final Provider<CheckoutRepository> checkoutRepositoryProvider,
            final Provider<ThreadExecutor> threadExecutorProvider,
            final Provider<PostExecutionThread> postExecutionThreadProvider) {
        // These asserts only run when the JVM has assertions enabled. Without them, a null
        // argument is stored silently and only surfaces as a NullPointerException on the first
        // get().
        assert module != null;
        this.module = module;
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
    public BaseUseCase get() {
        // Java evaluates these arguments left to right, so the app, user and checkout repositories
        // are requested before the two threading dependencies. Every call to get() repeats all
        // five lookups.
        final BaseUseCase provided = module
                .provideCancelCouponUseCase(appRepositoryProvider.get(),
                        userRepositoryProvider.get(), checkoutRepositoryProvider.get(),
                        threadExecutorProvider.get(), postExecutionThreadProvider.get());
        // A null from the module method is turned into an immediate NullPointerException here, so
        // callers of get() can rely on receiving a non-null use case.
        if (provided == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<BaseUseCase> create(final CheckoutModule module,
            final Provider<AppRepository> appRepositoryProvider,
            final Provider<UserRepository> userRepositoryProvider,
            final Provider<CheckoutRepository> checkoutRepositoryProvider,
            final Provider<ThreadExecutor> threadExecutorProvider,
            final Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new CheckoutModule_ProvideCancelCouponUseCaseFactory(module, appRepositoryProvider,
                userRepositoryProvider, checkoutRepositoryProvider, threadExecutorProvider,
                postExecutionThreadProvider);
    }
}
