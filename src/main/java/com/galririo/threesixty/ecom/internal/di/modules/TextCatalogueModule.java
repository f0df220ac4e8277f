/*
 * Supplies a Dagger graph with two bindings for a text catalogue screen: a use case under the name
 * "getTextBaseUseCase", built from the thread executor, the post-execution thread and three
 * repositories, and an unnamed PhotoBasePresenter built from three mappers and six use cases. The
 * presenter asks for the use case through that same qualifier, so every time a presenter is built
 * the use case is resolved first. Both bindings carry @PerActivity, so one component builds each
 * of them at most once.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.product.galririo.GetTextBaseUseCase;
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
 * The text catalogue of a GalriRio app, which replaces PhotoCatalogModule in its component.
 */
@Module
public class TextCatalogueModule {

    @PerActivity
    @Provides
    @Named("getTextBaseUseCase")
    BaseUseCase provideGetTextBaseUseCase(ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread,
                                          ProductRepository productRepository,
                                          AppRepository appRepository,
                                          ModuleRepository moduleRepository) {
        return new GetTextBaseUseCase(threadExecutor, postExecutionThread, productRepository,
                appRepository, moduleRepository);
    }

    // The text catalogue shows its products on the photo catalogue screen, read by the text
    // catalogue use case.
    @PerActivity
    @Provides
    PhotoBasePresenter provideTextBasePresenter(PhotoModelDataMapper photoModelDataMapper,
                                                ShoppingCartModelDataMapper shoppingCartModelDataMapper,
                                                ProductModelDataMapper productModelDataMapper,
                                                @Named("getTextBaseUseCase") BaseUseCase getTextBaseUseCase,
                                                @Named("addProductToWishListUseCase") BaseUseCase addProductToWishListUseCase,
                                                @Named("getWishListItemCountUseCase") BaseUseCase getWishListItemCountUseCase,
                                                @Named("removeItemFromWishListUseCase") BaseUseCase removeItemFromWishListUseCase,
                                                @Named("addItemIntoCartUseCase") BaseUseCase addItemIntoCartUseCase,
                                                @Named("checkItemInWishListUseCase") CheckItemInWishListUseCase checkItemInWishListUseCase) {
        // The binding is an unqualified PhotoBasePresenter, so a component can install only one
        // module that provides that type. A second such module next to this one makes Dagger
        // report a duplicate binding.
        return new PhotoBasePresenterImp(photoModelDataMapper, shoppingCartModelDataMapper,
                productModelDataMapper, getTextBaseUseCase, addProductToWishListUseCase,
                getWishListItemCountUseCase, removeItemFromWishListUseCase, addItemIntoCartUseCase,
                checkItemInWishListUseCase);
    }
}
