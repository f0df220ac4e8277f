package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.product.galririo.GalriRioSearchProductByIdUseCase;
import com.galririo.threesixty.domain.interactor.product.galririo.GalriRioSearchProductByModuleIdAndProductIdUseCase;
import com.galririo.threesixty.domain.interactor.product.galririo.GalriRioSearchProductUseCase;
import com.galririo.threesixty.domain.interactor.product.galririo.GetPhotoBaseUseCase;
import com.galririo.threesixty.domain.interactor.product.galririo.GetTextBaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.ecom.internal.di.PerActivity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * Product look-ups of the photo and text catalogues of a GalriRio app.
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
        return new GalriRioSearchProductUseCase(threadExecutor, postExecutionThread, productRepository, appRepository, moduleRepository);
    }

    @Provides
    @Named("searchGalriRioProductByIdUseCase")
    BaseUseCase provideSearchGalriRioProductByIdUseCase(ThreadExecutor threadExecutor,
                                                        PostExecutionThread postExecutionThread,
                                                        ProductRepository productRepository,
                                                        AppRepository appRepository,
                                                        ModuleRepository moduleRepository) {
        return new GalriRioSearchProductByIdUseCase(threadExecutor, postExecutionThread, productRepository, appRepository, moduleRepository);
    }

    @Provides
    @Named("searchGalriRioProductByModuleIdAndProductIdUseCase")
    BaseUseCase provideSearchGalriRioProductByModuleIdAndProductIdUseCase(ThreadExecutor threadExecutor,
                                                                          PostExecutionThread postExecutionThread,
                                                                          ProductRepository productRepository,
                                                                          AppRepository appRepository,
                                                                          ModuleRepository moduleRepository) {
        return new GalriRioSearchProductByModuleIdAndProductIdUseCase(threadExecutor, postExecutionThread, productRepository, appRepository, moduleRepository);
    }

    @PerActivity
    @Provides
    @Named("getPhotoBaseUseCase")
    BaseUseCase provideGetPhotoBaseUseCase(ThreadExecutor threadExecutor,
                                           PostExecutionThread postExecutionThread,
                                           ProductRepository productRepository,
                                           AppRepository appRepository,
                                           ModuleRepository moduleRepository) {
        return new GetPhotoBaseUseCase(threadExecutor, postExecutionThread, productRepository, appRepository, moduleRepository);
    }

    @PerActivity
    @Provides
    @Named("getTextBaseUseCase")
    BaseUseCase provideGetTextBaseUseCase(ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread,
                                          ProductRepository productRepository,
                                          AppRepository appRepository,
                                          ModuleRepository moduleRepository) {
        return new GetTextBaseUseCase(threadExecutor, postExecutionThread, productRepository, appRepository, moduleRepository);
    }
}
