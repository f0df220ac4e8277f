/*
 * Exposes CheckoutModule's token use-case method as a dagger Factory that produces a BaseUseCase.
 * It stores the module and four Providers at construction. On each get() it resolves the thread
 * executor, the post-execution thread, the app repository and the user repository in that order.
 * It then passes them to the module and throws if the module returns null.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutModule_ProvideGetBraintreeTokenV2UseCaseFactory implements
        Factory<BaseUseCase> {
    private final CheckoutModule module;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<AppRepository> appRepositoryProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * Parameter order here differs from the cancel-coupon factory: the two threading Providers
     * come before the repositories. The static create below forwards them in this same order.
     */
    public CheckoutModule_ProvideGetBraintreeTokenV2UseCaseFactory(final CheckoutModule module,
            final Provider<ThreadExecutor> threadExecutorProvider,
            final Provider<PostExecutionThread> postExecutionThreadProvider,
            final Provider<AppRepository> appRepositoryProvider,
            final Provider<UserRepository> userRepositoryProvider) {
        // These asserts guard against null only when JVM assertions are enabled. Otherwise a null
        // Provider is kept and fails with a NullPointerException when get() dereferences it.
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
    }

    @Override
    public BaseUseCase get() {
        final BaseUseCase provided = module
                .provideGetBraintreeTokenV2UseCase(threadExecutorProvider.get(),
                        postExecutionThreadProvider.get(), appRepositoryProvider.get(),
                        userRepositoryProvider.get());
        // This check ensures the module method never hands out null, turning that case into a
        // NullPointerException with a fixed message.
        if (provided == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<BaseUseCase> create(final CheckoutModule module,
            final Provider<ThreadExecutor> threadExecutorProvider,
            final Provider<PostExecutionThread> postExecutionThreadProvider,
            final Provider<AppRepository> appRepositoryProvider,
            final Provider<UserRepository> userRepositoryProvider) {
        return new CheckoutModule_ProvideGetBraintreeTokenV2UseCaseFactory(module,
                threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider,
                userRepositoryProvider);
    }
}
