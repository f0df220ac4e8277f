/*
 * Dagger Factory that builds CancelCouponUseCase instances. The constructor stores one Provider
 * per constructor dependency plus a MembersInjector. Each get() draws a fresh value from every
 * provider, constructs a new use case, and then runs member injection on it. create() is the
 * static entry point that wraps the constructor.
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

public final class CancelCouponUseCase_Factory implements Factory<CancelCouponUseCase> {
    private final MembersInjector<CancelCouponUseCase> membersInjector;

    private final Provider<AppRepository> appRepositoryProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<CheckoutRepository> checkoutRepositoryProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public CancelCouponUseCase_Factory(
            MembersInjector<CancelCouponUseCase> membersInjector,
            Provider<AppRepository> appRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<CheckoutRepository> checkoutRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        // These asserts run only when JVM assertions are enabled. Without them, a null provider is
        // stored and fails later, at get().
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
    public CancelCouponUseCase get() {
        // Arguments must follow CancelCouponUseCase's constructor order: app, user, then checkout
        // repository. Swapping the user and checkout providers would not compile, since their
        // types differ. Each call creates a new instance, so no use case state is shared.
        CancelCouponUseCase instance =
                new CancelCouponUseCase(
                        appRepositoryProvider.get(),
                        userRepositoryProvider.get(),
                        checkoutRepositoryProvider.get(),
                        threadExecutorProvider.get(),
                        postExecutionThreadProvider.get());
        // Runs after construction, so fields injected here are set on a fully built instance
        // before it is returned.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Only wraps the constructor, passing every argument through in the same order.
     */
    public static Factory<CancelCouponUseCase> create(
            MembersInjector<CancelCouponUseCase> membersInjector,
            Provider<AppRepository> appRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<CheckoutRepository> checkoutRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new CancelCouponUseCase_Factory(
                membersInjector,
                appRepositoryProvider,
                userRepositoryProvider,
                checkoutRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider);
    }
}
