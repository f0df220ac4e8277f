/*
 * Declares two named use cases, each built from ModuleRepository and the two executors, and two
 * presenters that each take one of those use cases plus a ModuleModelDataMapper. Every provider
 * carries @PerActivity. The pairing is fixed by name: the activity presenter uses
 * "getModuleHomeScreenUseCase" and the V15 presenter uses "getHomeModuleV15UseCase".
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.module.GetHomeModuleV15UseCase;
import com.galririo.threesixty.domain.interactor.module.GetModuleHomeScreenUseCase;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.ecom.feature.home.presenter.HomeActivityPresenter;
import com.galririo.threesixty.ecom.feature.home.presenter.implement.HomeActivityPresenterImp;
import com.galririo.threesixty.ecom.feature.home.presenter.implement.HomeScreenPresenterV15;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * The home screen modules: the first layout (HOME_SCREEN) and the V15 layout (HOME_SCREEN2).
 */
@Module
public class HomeModule {

    @PerActivity
    @Provides
    @Named("getModuleHomeScreenUseCase")
    BaseUseCase provideGetModuleHomeScreenUseCase(ModuleRepository moduleRepository,
                                                  ThreadExecutor threadExecutor,
                                                  PostExecutionThread postExecutionThread) {
        return new GetModuleHomeScreenUseCase(moduleRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Same inputs as the provider above, but it builds GetHomeModuleV15UseCase under its own name.
     */
    @PerActivity
    @Provides
    @Named("getHomeModuleV15UseCase")
    BaseUseCase provideGetHomeModuleV15UseCase(ModuleRepository moduleRepository,
                                               ThreadExecutor threadExecutor,
                                               PostExecutionThread postExecutionThread) {
        return new GetHomeModuleV15UseCase(moduleRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Bound under the HomeActivityPresenter interface, so injection points ask for the interface
     * rather than HomeActivityPresenterImp.
     */
    @PerActivity
    @Provides
    HomeActivityPresenter provideHomeActivityPresenter(@Named("getModuleHomeScreenUseCase") BaseUseCase getModuleHomeScreenUseCase,
                                                       ModuleModelDataMapper moduleModelDataMapper) {
        // The presenter receives the use case named "getModuleHomeScreenUseCase" and the shared
        // mapper type.
        return new HomeActivityPresenterImp(getModuleHomeScreenUseCase, moduleModelDataMapper);
    }

    /**
     * The return type is the concrete class HomeScreenPresenterV15, so that class is the binding
     * key an injection point must request.
     */
    @PerActivity
    @Provides
    HomeScreenPresenterV15 provideHomeScreenPresenterV15(@Named("getHomeModuleV15UseCase") BaseUseCase getHomeModuleV15UseCase,
                                                         ModuleModelDataMapper moduleModelDataMapper) {
        // The presenter is paired with the "getHomeModuleV15UseCase" use case, not the home-screen
        // one, along with the mapper.
        return new HomeScreenPresenterV15(getHomeModuleV15UseCase, moduleModelDataMapper);
    }
}
