/*
 * Registers with Dagger the product, search, review, cart-id and photo-upload use cases, building
 * each one from a ThreadExecutor, a PostExecutionThread and some of the repositories that Dagger
 * resolves from other bindings. Every provider returns the same BaseUseCase type, so the @Named
 * string is the only key that tells the bindings apart, and an injection site must repeat that
 * exact string. Dagger rejects two bindings with the same type and qualifier at compile time. All
 * but two providers carry @PerActivity, so those give one shared instance per component of that
 * scope, while the other two build a new use case on each request. Dagger matches provider
 * parameters by type, so only the argument order inside each constructor call has to be right.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.onlinecart.GetLocalStoredCartIdUseCase;
import com.galririo.threesixty.domain.interactor.product.GetCrossSellProductUseCase;
import com.galririo.threesixty.domain.interactor.product.GetProductDetailsUseCase;
import com.galririo.threesixty.domain.interactor.product.GetProductDetailsV2UseCase;
import com.galririo.threesixty.domain.interactor.product.GetProductListUseCase;
import com.galririo.threesixty.domain.interactor.product.GetProductListV2UseCase;
import com.galririo.threesixty.domain.interactor.product.GetProductUrlUseCase;
import com.galririo.threesixty.domain.interactor.product.GetRecentSearchesUseCase;
import com.galririo.threesixty.domain.interactor.product.GetRelatedProductUseCase;
import com.galririo.threesixty.domain.interactor.product.GetSearchSuggestionUseCase;
import com.galririo.threesixty.domain.interactor.product.GetSimpleConfigurableProductUseCase;
import com.galririo.threesixty.domain.interactor.product.GetTemporaryProductListUseCase;
import com.galririo.threesixty.domain.interactor.product.GetUpSellProductUseCase;
import com.galririo.threesixty.domain.interactor.product.ReformatProductUseCase;
import com.galririo.threesixty.domain.interactor.product.RefreshProductListUseCase;
import com.galririo.threesixty.domain.interactor.product.RefreshProductListV2UseCase;
import com.galririo.threesixty.domain.interactor.product.ReloadProductUseCase;
import com.galririo.threesixty.domain.interactor.product.SaveRecentSearchesUseCase;
import com.galririo.threesixty.domain.interactor.product.SearchProductListUseCase;
import com.galririo.threesixty.domain.interactor.product.SearchProductListV2UseCase;
import com.galririo.threesixty.domain.interactor.product.review.GetReviewDisplayUseCase;
import com.galririo.threesixty.domain.interactor.product.review.GetReviewSettingUseCase;
import com.galririo.threesixty.domain.interactor.product.review.SubmitReviewUseCase;
import com.galririo.threesixty.domain.interactor.product.review.UploadPhotoUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CachingRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.ecom.internal.di.PerActivity;

import dagger.Provides;

import javax.inject.Named;

/**
 * The module has no fields, so each provider depends only on its arguments, and one module
 * instance can back every generated factory.
 */
@dagger.Module
public class ProductModule {

    @Provides
    @Named("getProductsUseCase")
    BaseUseCase provideGetProductsUseCase(ThreadExecutor threadExecutor,
                                                    PostExecutionThread postExecutionThread,
                                                    ProductRepository productRepository,
                                                    AppRepository appRepository,
                                                    UserRepository userRepository) {
        // The constructor takes the executor and post-execution thread first, then the product,
        // app and user repositories, in the same order as this method's parameters.
        return new GetProductListUseCase(threadExecutor, postExecutionThread,
                productRepository, appRepository, userRepository);
    }

    /**
     * The qualifier is getProductListV2UseCase, which is not the wording of the method name.
     * Injection sites must use the qualifier string, because Dagger never looks at provider method
     * names.
     */
    @Provides
    @PerActivity
    @Named("getProductListV2UseCase")
    BaseUseCase provideGetProductsV2UseCase(ThreadExecutor threadExecutor,
                                                      PostExecutionThread postExecutionThread,
                                                      ProductRepository productRepository,
                                                      AppRepository appRepository,
                                                      UserRepository userRepository) {
        return new GetProductListV2UseCase(threadExecutor, postExecutionThread,
                productRepository, appRepository, userRepository);
    }

    /**
     * CachingRepository is requested only because it is in this parameter list. Dropping it here
     * means it must also be dropped from the SearchProductListUseCase constructor call.
     */
    @Provides
    @PerActivity
    @Named("searchProductsUseCase")
    BaseUseCase provideSearchProductsUseCase(ThreadExecutor threadExecutor,
                                                       PostExecutionThread postExecutionThread,
                                                       ProductRepository productRepository,
                                                       AppRepository appRepository,
                                                       UserRepository userRepository,
                                                       CachingRepository cachingRepository) {
        // CachingRepository is passed last, after the three repositories shared with the other
        // list providers.
        return new SearchProductListUseCase(threadExecutor, postExecutionThread,
                productRepository, appRepository, userRepository, cachingRepository);
    }

    /**
     * Unlike searchProductsUseCase, the V2 search binding takes no CachingRepository, so its
     * constructor has one argument fewer.
     */
    @Provides
    @PerActivity
    @Named("searchProductListV2UseCase")
    BaseUseCase provideSearchProductListV2UseCase(ThreadExecutor threadExecutor,
                                                            PostExecutionThread postExecutionThread,
                                                            ProductRepository productRepository,
                                                            AppRepository appRepository,
                                                            UserRepository userRepository) {
        return new SearchProductListV2UseCase(threadExecutor, postExecutionThread,
                productRepository, appRepository, userRepository);
    }

    /**
     * The parameters here list the repositories before the executors, which mirrors the
     * GetProductDetailsUseCase constructor. This order has no effect on how Dagger resolves them.
     */
    @Provides
    @PerActivity
    @Named("getProductDetailsUseCase")
    BaseUseCase provideGetProductDetailsUseCase(ProductRepository productRepository,
                                                          AppRepository appRepository,
                                                          UserRepository userRepository,
                                                          ThreadExecutor threadExecutor,
                                                          PostExecutionThread postExecutionThread) {
        // This constructor takes the three repositories first and the executor pair last, the
        // reverse of most use cases in this module. Keep the order when editing.
        return new GetProductDetailsUseCase(productRepository, appRepository, userRepository,
                threadExecutor, postExecutionThread);
    }

    /**
     * The qualifier says getSimpleConfigurationProductUseCase while the class is
     * GetSimpleConfigurableProductUseCase. Consumers must match the qualifier spelling exactly, or
     * Dagger reports a missing binding.
     */
    @Provides
    @PerActivity
    @Named("getSimpleConfigurationProductUseCase")
    BaseUseCase provideGetSimpleConfigurationProductUseCase(ProductRepository productRepository,
                                                                      AppRepository appRepository,
                                                                      ThreadExecutor threadExecutor,
                                                                      PostExecutionThread postExecutionThread,
                                                                      UserRepository userRepository) {
        // The parameters are declared repository-first, but the constructor wants the executor
        // pair first, then the product, app and user repositories.
        return new GetSimpleConfigurableProductUseCase(threadExecutor, postExecutionThread,
                productRepository, appRepository, userRepository);
    }

    @Provides
    @PerActivity
    @Named("getProductDetailsV2UseCase")
    BaseUseCase provideGetProductDetailsV2UseCase(ProductRepository productRepository,
                                                            AppRepository appRepository,
                                                            ThreadExecutor threadExecutor,
                                                            PostExecutionThread postExecutionThread,
                                                            UserRepository userRepository) {
        return new GetProductDetailsV2UseCase(threadExecutor, postExecutionThread,
                productRepository, appRepository, userRepository);
    }

    /**
     * This use case needs only AppRepository besides the executors, so it does not pull the
     * product or user repository into the graph.
     */
    @Provides
    @PerActivity
    @Named("reformatProductUseCase")
    BaseUseCase provideReformatProductDetailsUseCase(ThreadExecutor threadExecutor,
                                                               PostExecutionThread postExecutionThread,
                                                               AppRepository appRepository) {
        return new ReformatProductUseCase(threadExecutor, postExecutionThread, appRepository);
    }

    @Provides
    @PerActivity
    @Named("getTemporaryProductListUseCase")
    BaseUseCase provideGetTemporaryProductListUseCase(ThreadExecutor threadExecutor,
                                                                PostExecutionThread postExecutionThread,
                                                                ProductRepository productRepository,
                                                                AppRepository appRepository,
                                                                UserRepository userRepository) {
        // The argument order is the same as in the V1 and V2 list providers: executors, then
        // product, app and user repositories.
        return new GetTemporaryProductListUseCase(threadExecutor, postExecutionThread,
                productRepository, appRepository, userRepository);
    }

    /**
     * The refresh binding needs CachingRepository as well, so it is one of the few providers here
     * that take five dependencies besides the thread pair.
     */
    @Provides
    @PerActivity
    @Named("refreshProductListUseCase")
    BaseUseCase provideRefreshProductListUseCase(ThreadExecutor threadExecutor,
                                                           PostExecutionThread postExecutionThread,
                                                           ProductRepository productRepository,
                                                           AppRepository appRepository,
                                                           UserRepository userRepository,
                                                           CachingRepository cachingRepository) {
        // The constructor wants appRepository before productRepository, which differs from
        // GetProductListUseCase, and cachingRepository comes last.
        return new RefreshProductListUseCase(threadExecutor, postExecutionThread, appRepository,
                productRepository, userRepository, cachingRepository);
    }

    /**
     * The parameter list puts cachingRepository before userRepository. That only affects
     * readability, since Dagger resolves by type.
     */
    @Provides
    @PerActivity
    @Named("refreshProductListV2UseCase")
    BaseUseCase provideRefreshProductListV2UseCase(ThreadExecutor threadExecutor,
                                                             PostExecutionThread postExecutionThread,
                                                             ProductRepository productRepository,
                                                             AppRepository appRepository,
                                                             CachingRepository cachingRepository,
                                                             UserRepository userRepository) {
        // Unlike RefreshProductListUseCase, this constructor takes cachingRepository before
        // userRepository, so the two refresh providers cannot share one argument order.
        return new RefreshProductListV2UseCase(threadExecutor, postExecutionThread, appRepository,
                productRepository, cachingRepository, userRepository);
    }

    /**
     * This is the only provider in this module that requests OnlineCartRepository, so the
     * component must have a binding for it.
     */
    @Provides
    @PerActivity
    @Named("getLocalStoredCartIdUseCase")
    BaseUseCase provideGetLocalStoredCartIdUseCase(ThreadExecutor threadExecutor,
                                                             PostExecutionThread postExecutionThread,
                                                             AppRepository appRepository,
                                                             UserRepository userRepository,
                                                             OnlineCartRepository onlineCartRepository) {
        // The order is executors, app repository, user repository, then the online cart
        // repository.
        return new GetLocalStoredCartIdUseCase(threadExecutor, postExecutionThread, appRepository,
                userRepository, onlineCartRepository);
    }

    @Provides
    @PerActivity
    @Named("getSearchSuggestionUseCase")
    BaseUseCase provideGetSearchSuggestionUseCase(ThreadExecutor threadExecutor,
                                                            PostExecutionThread postExecutionThread,
                                                            AppRepository appRepository,
                                                            ProductRepository productRepository,
                                                            UserRepository userRepository) {
        // Here the app repository comes before the product repository, followed by the user
        // repository.
        return new GetSearchSuggestionUseCase(threadExecutor, postExecutionThread, appRepository,
                productRepository, userRepository);
    }

    /**
     * Like getProductsUseCase, this binding is unscoped, so every injection builds a new
     * SaveRecentSearchesUseCase.
     */
    @Provides
    @Named("saveRecentSearchesUseCase")
    BaseUseCase provideSaveRecentSearchesUseCase(ThreadExecutor threadExecutor,
                                                           PostExecutionThread postExecutionThread,
                                                           AppRepository appRepository,
                                                           ProductRepository productRepository,
                                                           UserRepository userRepository) {
        return new SaveRecentSearchesUseCase(threadExecutor, postExecutionThread, appRepository,
                productRepository, userRepository);
    }

    /**
     * The method is named exactly like the class it builds.
     * ProductModule_GetRecentSearchesUseCaseFactory calls module.GetRecentSearchesUseCase by this
     * name, so renaming it breaks that factory. The new-expression below still refers to the
     * class, because Java keeps method and type names in separate namespaces.
     */
    @Provides
    @PerActivity
    @Named("getRecentSearchesUseCase")
    BaseUseCase GetRecentSearchesUseCase(ThreadExecutor threadExecutor,
                                                   PostExecutionThread postExecutionThread,
                                                   AppRepository appRepository,
                                                   ProductRepository productRepository,
                                                   UserRepository userRepository) {
        // The argument order is executors, then the app, product and user repositories, the same
        // as in the search-suggestion and save-recent-searches providers.
        return new GetRecentSearchesUseCase(threadExecutor, postExecutionThread, appRepository,
                productRepository, userRepository);
    }

    /**
     * The method name matches the class name, and
     * ProductModule_GetReviewSettingUseCaseFactory.get() invokes it under that name.
     */
    @Provides
    @PerActivity
    @Named("getReviewSettingUseCase")
    BaseUseCase GetReviewSettingUseCase(ThreadExecutor threadExecutor,
                                                   PostExecutionThread postExecutionThread,
                                                   AppRepository appRepository,
                                                   ProductRepository productRepository,
                                                  UserRepository userRepository) {
        // The review use cases take productRepository before appRepository, the opposite of the
        // recent-search use cases built just above.
        return new GetReviewSettingUseCase(threadExecutor, postExecutionThread, productRepository,
                appRepository, userRepository);
    }

    /**
     * ProductModule_GetReviewDisplayUseCaseFactory calls this method by its capitalized name. Keep
     * that factory in step with any rename or parameter change.
     */
    @Provides
    @PerActivity
    @Named("getReviewDisplayUseCase")
    BaseUseCase GetReviewDisplayUseCase(ThreadExecutor threadExecutor,
                                                  PostExecutionThread postExecutionThread,
                                                  AppRepository appRepository,
                                                  ProductRepository productRepository,
                                                  UserRepository userRepository) {
        // As for the review setting, the order is executors, then the product, app and user
        // repositories.
        return new GetReviewDisplayUseCase(threadExecutor, postExecutionThread, productRepository,
                appRepository, userRepository);
    }

    /**
     * This method is also named after its class, and the new-expression below still resolves to
     * the type, not to this method.
     */
    @Provides
    @PerActivity
    @Named("submitReviewUseCase")
    BaseUseCase SubmitReviewUseCase(ThreadExecutor threadExecutor,
                                              PostExecutionThread postExecutionThread,
                                              AppRepository appRepository,
                                              ProductRepository productRepository,
                                              UserRepository userRepository) {
        // The arguments follow the same product-before-app order as the other review constructors.
        return new SubmitReviewUseCase(threadExecutor, postExecutionThread, productRepository,
                appRepository, userRepository);
    }

    /**
     * The parameters are declared repository-first, while the constructor below takes the executor
     * pair first.
     */
    @Provides
    @PerActivity
    @Named("getProductUrlUseCase")
    BaseUseCase provideGetProductUrlUseCase(ProductRepository productRepository,
                                                      AppRepository appRepository,
                                                      ThreadExecutor threadExecutor,
                                                      PostExecutionThread postExecutionThread,
                                                      UserRepository userRepository) {
        // The order is executors, then the product, app and user repositories.
        return new GetProductUrlUseCase(threadExecutor, postExecutionThread, productRepository,
                appRepository, userRepository);
    }

    @Provides
    @PerActivity
    @Named("reloadProductUseCase")
    BaseUseCase provideReloadProductUseCase(ThreadExecutor threadExecutor,
                                                      PostExecutionThread postExecutionThread,
                                                      AppRepository appRepository,
                                                      ProductRepository productRepository,
                                                      UserRepository userRepository) {
        // ReloadProductUseCase takes the app repository before the product repository, unlike
        // GetProductUrlUseCase above.
        return new ReloadProductUseCase(threadExecutor, postExecutionThread, appRepository,
                productRepository, userRepository);
    }

    @Provides
    @PerActivity
    @Named("getRelatedProductUseCase")
    BaseUseCase provideGetRelatedProductUseCase(ThreadExecutor threadExecutor,
                                                          PostExecutionThread postExecutionThread,
                                                          AppRepository appRepository,
                                                          ProductRepository productRepository,
                                                          UserRepository userRepository) {
        // The related, up-sell and cross-sell providers share this argument order: executors, then
        // the app, product and user repositories.
        return new GetRelatedProductUseCase(threadExecutor,
                postExecutionThread, appRepository, productRepository, userRepository);
    }

    @Provides
    @PerActivity
    @Named("getUpSellProductUseCase")
    BaseUseCase provideGetUpSellProductUseCase(ThreadExecutor threadExecutor,
                                                         PostExecutionThread postExecutionThread,
                                                         AppRepository appRepository,
                                                         ProductRepository productRepository,
                                                         UserRepository userRepository) {
        // This is the same argument pattern as the related-product provider.
        return new GetUpSellProductUseCase(threadExecutor, postExecutionThread, appRepository,
                productRepository, userRepository);
    }

    @Provides
    @PerActivity
    @Named("getCrossSellProductUseCase")
    BaseUseCase provideGetCrossSellProductUseCase(ThreadExecutor threadExecutor,
                                                            PostExecutionThread postExecutionThread,
                                                            AppRepository appRepository,
                                                            ProductRepository productRepository,
                                                            UserRepository userRepository) {
        // This is the same argument pattern as the related and up-sell providers.
        return new GetCrossSellProductUseCase(threadExecutor, postExecutionThread, appRepository,
                productRepository, userRepository);
    }

    /**
     * This provider takes the same five dependencies as the review providers and is scoped like
     * them.
     */
    @Provides
    @PerActivity
    @Named("uploadPhotoUseCase")
    BaseUseCase provideUploadPhotoUseCase(ThreadExecutor threadExecutor,
                                                    PostExecutionThread postExecutionThread,
                                                    AppRepository appRepository,
                                                    ProductRepository productRepository,
                                                    UserRepository userRepository) {
        // The order is product before app repository, matching the review use cases.
        return new UploadPhotoUseCase(threadExecutor, postExecutionThread,
                productRepository, appRepository, userRepository);
    }
}
