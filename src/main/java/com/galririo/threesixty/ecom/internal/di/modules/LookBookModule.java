/*
 * Wires the look-book screens for Dagger. Two @Named BaseUseCase bindings are built from the
 * thread executors and the repositories, and the presenter bindings consume those use cases by
 * qualifier, together with data mappers. The presenters carry @PerActivity, so one instance is
 * kept per component with that scope. The use-case methods are unscoped, so every injection point
 * gets a new use case. The qualifiers getShoppingCartCountUseCase, getOnlineCartItemCountUseCase
 * and getProductDetailsV2UseCase are consumed here but not provided here, so the component must
 * get them from ProductModule or another installed module.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.lookbook.GetModuleLookBookUseCase;
import com.galririo.threesixty.domain.interactor.lookbook.GetProductOfLookBookUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.LookBookPresenter;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.LookBookUIPresenter;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.ShopLookPresenter;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.ViewLookPresenter;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.implement.LookBookPresenterImp;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.implement.LookBookUIPresenterImp;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.implement.ShopLookPresenterImp;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.implement.ViewLookPresenterImp;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.implement.ViewLookUIPresenterImp;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.view.ViewLookUIPresenter;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * Including ProductModule puts its bindings in every component that installs this module, so they
 * do not have to be listed separately.
 */
@Module(includes = {ProductModule.class})
public class LookBookModule {

    // The @Named string is the only thing that separates this binding from the other BaseUseCase
    // bindings. It must match the qualifier on each consuming parameter character for character,
    // or the graph fails to resolve.
    @Provides
    @Named("getLookBookModuleUseCase")
    BaseUseCase provideGetLookBookModuleUseCase(ThreadExecutor threadExecutor,
                                                PostExecutionThread postExecutionThread,
                                                ModuleRepository moduleRepository,
                                                AppRepository appRepository) {
        return new GetModuleLookBookUseCase(threadExecutor, postExecutionThread,
            moduleRepository, appRepository);
    }

    // Unlike the module use case above, this one also needs a ProductRepository and a
    // UserRepository. In this module it feeds only provideViewLookUIPresenter.
    @Provides
    @Named("getProductOfLookBookUseCase")
    BaseUseCase provideGetProductOfLookBookUseCase(ThreadExecutor threadExecutor,
                                                   PostExecutionThread postExecutionThread,
                                                   ProductRepository productRepository,
                                                   AppRepository appRepository,
                                                   UserRepository userRepository) {
        return new GetProductOfLookBookUseCase(threadExecutor, postExecutionThread,
            productRepository, appRepository, userRepository);
    }

    // This presenter and the UI presenter below share the getLookBookModuleUseCase qualifier.
    // Because that binding is unscoped, each presenter receives its own use-case instance rather
    // than a shared one.
    @PerActivity
    @Provides
    LookBookPresenter provideLookBookPresenter(ModuleModelDataMapper moduleModelDataMapper,
                                               @Named("getLookBookModuleUseCase") BaseUseCase getLookBookModuleUseCase) {
        return new LookBookPresenterImp(moduleModelDataMapper, getLookBookModuleUseCase);
    }

    // The three BaseUseCase parameters have the same type, so their order in the
    // LookBookUIPresenterImp constructor call is the only thing that keeps each use case in its
    // intended slot.
    @PerActivity
    @Provides
    LookBookUIPresenter provideLookBookUIPresenter(ModuleModelDataMapper moduleModelDataMapper,
                                                   @Named("getLookBookModuleUseCase") BaseUseCase getLookBookModuleUseCase,
                                                   @Named("getShoppingCartCountUseCase") BaseUseCase getShoppingCartCountUseCase,
                                                   @Named("getOnlineCartItemCountUseCase") BaseUseCase getOnlineCartItemCountUseCase) {
        return new LookBookUIPresenterImp(moduleModelDataMapper, getLookBookModuleUseCase,
            getShoppingCartCountUseCase, getOnlineCartItemCountUseCase);
    }

    @PerActivity
    @Provides
    ViewLookPresenter provideViewLookPresenter() {
        return new ViewLookPresenterImp();
    }

    // The qualifier here must match the @Named value of provideGetProductOfLookBookUseCase above,
    // so renaming one of them without the other breaks the graph.
    @PerActivity
    @Provides
    ViewLookUIPresenter provideViewLookUIPresenter(
        @Named("getProductOfLookBookUseCase") BaseUseCase getProductOfLookBookUseCase,
        ProductModelDataMapper productModelDataMapper) {
        return new ViewLookUIPresenterImp(getProductOfLookBookUseCase, productModelDataMapper);
    }

    // Only the qualifier string counts for matching. The parameter name drops the "s" of
    // getProductDetailsV2UseCase, and that has no effect.
    @PerActivity
    @Provides
    ShopLookPresenter provideShopLookPresenter(ProductModelDataMapper productModelDataMapper,
                                               @Named("getProductDetailsV2UseCase") BaseUseCase getProductDetailV2UseCase) {
        return new ShopLookPresenterImp(productModelDataMapper, getProductDetailV2UseCase);
    }

}
