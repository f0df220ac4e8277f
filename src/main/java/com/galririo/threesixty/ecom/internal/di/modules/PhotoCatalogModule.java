/*
 * Registers four BaseUseCase bindings and one PhotoBasePresenter binding with the dependency
 * graph. Each use case is built from the same five collaborators: two for threading and three
 * repositories. Since all four share the return type, each carries a @Named qualifier that
 * injection points must quote exactly. providePhotoBasePresenter takes the "getPhotoBaseUseCase"
 * binding from this module, along with five other named use cases and three mappers, and passes
 * them to PhotoBasePresenterImp. The methods marked @PerActivity yield one instance per
 * activity-scoped component, while the two unmarked search bindings produce a new use case on each
 * request.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.product.galririo.GalriRioSearchProductByIdUseCase;
import com.galririo.threesixty.domain.interactor.product.galririo.GalriRioSearchProductByModuleIdAndProductIdUseCase;
import com.galririo.threesixty.domain.interactor.product.galririo.GalriRioSearchProductUseCase;
import com.galririo.threesixty.domain.interactor.product.galririo.GetPhotoBaseUseCase;
import com.galririo.threesixty.domain.interactor.wishlist.CheckItemInWishListUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.ecom.feature.product.presenter.PhotoBasePresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.catalouge.PhotoBasePresenterImp;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.mapper.PhotoModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * Product look-ups of the photo catalogue of a GalriRio app.
 */
@Module
public class PhotoCatalogModule {

    @PerActivity
    @Provides
    @Named("searchGalriRioProductUseCase")
    BaseUseCase provideSearchGalriRioProductUseCase(ThreadExecutor threadExecutor,
                                                    PostExecutionThread postExecutionThread,
                                                    ProductRepository productRepository,
                                                    AppRepository appRepository,
                                                    ModuleRepository moduleRepository) {
        // Argument order matches the use case constructor: the two threading collaborators first,
        // then the product, app and module repositories.
        return new GalriRioSearchProductUseCase(threadExecutor, postExecutionThread,
                productRepository, appRepository, moduleRepository);
    }

    /**
     * No scope annotation, so unlike the plain search binding each injection receives a new
     * instance.
     */
    @Provides
    @Named("searchGalriRioProductByIdUseCase")
    BaseUseCase provideSearchGalriRioProductByIdUseCase(ThreadExecutor threadExecutor,
                                                        PostExecutionThread postExecutionThread,
                                                        ProductRepository productRepository,
                                                        AppRepository appRepository,
                                                        ModuleRepository moduleRepository) {
        return new GalriRioSearchProductByIdUseCase(threadExecutor, postExecutionThread,
                productRepository, appRepository, moduleRepository);
    }

    @Provides
    @Named("searchGalriRioProductByModuleIdAndProductIdUseCase")
    BaseUseCase provideSearchGalriRioProductByModuleIdAndProductIdUseCase(ThreadExecutor threadExecutor,
                                                                          PostExecutionThread postExecutionThread,
                                                                          ProductRepository productRepository,
                                                                          AppRepository appRepository,
                                                                          ModuleRepository moduleRepository) {
        return new GalriRioSearchProductByModuleIdAndProductIdUseCase(threadExecutor,
                postExecutionThread, productRepository, appRepository, moduleRepository);
    }

    /**
     * Scoped per activity. providePhotoBasePresenter consumes this binding, so the presenter and
     * any other injector in the same activity share one instance.
     */
    @PerActivity
    @Provides
    @Named("getPhotoBaseUseCase")
    BaseUseCase provideGetPhotoBaseUseCase(ThreadExecutor threadExecutor,
                                           PostExecutionThread postExecutionThread,
                                           ProductRepository productRepository,
                                           AppRepository appRepository,
                                           ModuleRepository moduleRepository) {
        return new GetPhotoBaseUseCase(threadExecutor, postExecutionThread, productRepository,
                appRepository, moduleRepository);
    }

    // The photo catalogue: its products grouped by the module's categories.
    @PerActivity
    @Provides
    PhotoBasePresenter providePhotoBasePresenter(PhotoModelDataMapper photoModelDataMapper,
                                                 ShoppingCartModelDataMapper shoppingCartModelDataMapper,
                                                 ProductModelDataMapper productModelDataMapper,
                                                 @Named("getPhotoBaseUseCase") BaseUseCase getPhotoBaseUseCase,
                                                 @Named("addProductToWishListUseCase") BaseUseCase addProductToWishListUseCase,
                                                 @Named("getWishListItemCountUseCase") BaseUseCase getWishListItemCountUseCase,
                                                 @Named("removeItemFromWishListUseCase") BaseUseCase removeItemFromWishListUseCase,
                                                 @Named("addItemIntoCartUseCase") BaseUseCase addItemIntoCartUseCase,
                                                 @Named("checkItemInWishListUseCase") CheckItemInWishListUseCase checkItemInWishListUseCase) {
        // Five arguments share the type BaseUseCase and are passed by position, so swapping two
        // still compiles but misroutes calls; keep this order equal to the PhotoBasePresenterImp
        // constructor. The wish-list check is requested as the concrete CheckItemInWishListUseCase
        // with a @Named qualifier, so its binding must declare both that type and that name.
        return new PhotoBasePresenterImp(photoModelDataMapper, shoppingCartModelDataMapper,
                productModelDataMapper, getPhotoBaseUseCase, addProductToWishListUseCase,
                getWishListItemCountUseCase, removeItemFromWishListUseCase, addItemIntoCartUseCase,
                checkItemInWishListUseCase);
    }
}
