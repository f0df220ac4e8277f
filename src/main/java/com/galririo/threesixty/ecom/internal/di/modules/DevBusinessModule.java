/*
 * Declares three Dagger bindings. Two are named BaseUseCase bindings built from repositories and
 * executors; the third is a DevBusinessPresenter assembled from three named use cases. Through
 * includes, the bindings of UserModule and SpecialModule join any component that lists this
 * module. The @Named strings are all that separates the BaseUseCase bindings, so a consumer must
 * request the exact name used here.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.app.RegisterAppUseCase;
import com.galririo.threesixty.domain.interactor.app.SaveBrandedAppSettingUseCase;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CachingRepository;
import com.galririo.threesixty.domain.repository.DeviceRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.DevBusinessPresenter;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.implement.DevBusinessPresenterImp;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * The start of the app: the app level check of the developer builds, and the saving and
 * registering of the app whose settings, theme and modules the start loads.
 */
@Module(includes = {UserModule.class, SpecialModule.class})
public class DevBusinessModule {

    // Bound under "saveBrandedAppSettingUseCase" and exposed only as BaseUseCase, so an injection
    // point needs both that type and that name to receive it.
    @Provides
    @Named("saveBrandedAppSettingUseCase")
    BaseUseCase provideSaveBrandedAppSettingUseCase(ThreadExecutor threadExecutor,
                                                    PostExecutionThread postExecutionThread,
                                                    AppRepository appRepository,
                                                    UserRepository userRepository,
                                                    ModuleRepository moduleRepository,
                                                    CachingRepository cachingRepository) {
        // The use case takes the two executors first, then four repositories, ending with the
        // module and caching repositories.
        return new SaveBrandedAppSettingUseCase(threadExecutor, postExecutionThread, appRepository,
                userRepository, moduleRepository, cachingRepository);
    }

    // Unlike the other use-case provider here, this one lists the repositories before the
    // executors, and RegisterAppUseCase receives them in that same order.
    @Provides
    @Named("registerAppUseCase")
    BaseUseCase provideRegisterAppUseCase(AppRepository appRepository,
                                          DeviceRepository deviceRepository,
                                          ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread) {
        return new RegisterAppUseCase(appRepository, deviceRepository, threadExecutor,
                postExecutionThread);
    }

    // Unscoped, so the launcher can take it from the application component.
    @Provides
    DevBusinessPresenter provideDevBusinessPresenter(@Named("getCasUser") BaseUseCase getCasUser,
                                                     @Named("getAppUseCase") BaseUseCase getAppUseCase,
                                                     @Named("clearCachingProductUseCase") BaseUseCase clearCachingProductUseCase) {
        // All three use cases share the type BaseUseCase and are passed by position. Swapping two
        // of them would still compile but would wire the wrong behaviour into the presenter.
        return new DevBusinessPresenterImp(getCasUser, getAppUseCase, clearCachingProductUseCase);
    }
}
