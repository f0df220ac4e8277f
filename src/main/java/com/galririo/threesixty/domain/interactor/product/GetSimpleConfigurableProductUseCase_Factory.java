/*
 * Dagger factory that creates GetSimpleConfigurableProductUseCase instances from providers for its
 * five constructor dependencies and then runs the members injector on each new instance. The
 * create method only wraps the constructor. Every get call builds a fresh use case and asks each
 * provider for a value at that moment, so providers are not consulted when the factory is built.
 * The provider order matches the use case constructor, where the product repository comes before
 * the app repository.
 */
package com.galririo.threesixty.domain.interactor.product;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSimpleConfigurableProductUseCase_Factory
        implements Factory<GetSimpleConfigurableProductUseCase> {

    /**
     * Applied after construction, so anything it injects is available only once get returns.
     */
    private final MembersInjector<GetSimpleConfigurableProductUseCase> membersInjector;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<ProductRepository> productRepositoryProvider;

    private final Provider<AppRepository> appRepositoryProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    public GetSimpleConfigurableProductUseCase_Factory(
            MembersInjector<GetSimpleConfigurableProductUseCase> membersInjector,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<ProductRepository> productRepositoryProvider,
            Provider<AppRepository> appRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider) {
        // These assertions run only when the JVM has assertions enabled. Otherwise null providers
        // are stored, and the first get call throws NullPointerException.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert threadExecutorProvider != null;
        this.threadExecutorProvider = threadExecutorProvider;
        assert postExecutionThreadProvider != null;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        assert productRepositoryProvider != null;
        this.productRepositoryProvider = productRepositoryProvider;
        assert appRepositoryProvider != null;
        this.appRepositoryProvider = appRepositoryProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public GetSimpleConfigurableProductUseCase get() {
        // Arguments follow the constructor's parameter order exactly, with product before app.
        // Swapping those two providers would not compile, because their types differ.
        GetSimpleConfigurableProductUseCase instance =
                new GetSimpleConfigurableProductUseCase(
                        threadExecutorProvider.get(),
                        postExecutionThreadProvider.get(),
                        productRepositoryProvider.get(),
                        appRepositoryProvider.get(),
                        userRepositoryProvider.get());
        // Member injection happens after the constructor, so the constructor cannot rely on
        // injected members.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static entry point that performs no work beyond constructing the factory with the same six
     * arguments in the same order.
     */
    public static Factory<GetSimpleConfigurableProductUseCase> create(
            MembersInjector<GetSimpleConfigurableProductUseCase> membersInjector,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<ProductRepository> productRepositoryProvider,
            Provider<AppRepository> appRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider) {
        return new GetSimpleConfigurableProductUseCase_Factory(membersInjector,
                                                               threadExecutorProvider,
                                                               postExecutionThreadProvider,
                                                               productRepositoryProvider,
                                                               appRepositoryProvider,
                                                               userRepositoryProvider);
    }
}
