/*
 * Declares two Dagger bindings for module categories, both of type BaseUseCase and distinguished
 * by @Named: a GetModuleCategoryUseCase and a SearchModuleCategoriesUseCase. Each is built from
 * the same ModuleRepository, ThreadExecutor and PostExecutionThread.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.module.GetModuleCategoryUseCase;
import com.galririo.threesixty.domain.interactor.module.SearchModuleCategoriesUseCase;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.ecom.internal.di.PerActivity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * Category look-ups of a catalogue module.
 */
@Module
public class BaseModule {

    @PerActivity
    @Provides
    @Named("getModuleCategoryUseCase")
    BaseUseCase provideGetModuleCategoryUseCase(ModuleRepository moduleRepository,
                                                ThreadExecutor threadExecutor,
                                                PostExecutionThread postExecutionThread) {
        return new GetModuleCategoryUseCase(moduleRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    @Named("searchModuleCategoriesUseCase")
    BaseUseCase searchModuleCategoriesUseCase(ModuleRepository moduleRepository,
                                              ThreadExecutor threadExecutor,
                                              PostExecutionThread postExecutionThread) {
        return new SearchModuleCategoriesUseCase(moduleRepository, threadExecutor,
                postExecutionThread);
    }
}
