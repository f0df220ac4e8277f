/*
 * Declares Dagger bindings for the barber booking screens: two use cases, both exposed as the
 * shared type BaseUseCase and told apart by @Named qualifiers, and two presenters built from them.
 * GetModuleByIdUseCase reads from ModuleRepository and GetBarberBookingSettingsUseCase from
 * AppRepository, each with the shared ThreadExecutor and PostExecutionThread.
 * BarberBookingPresenterImp takes the settings use case, while NewAppointmentPresenterImp takes
 * both use cases plus two mappers.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.message.GetModuleByIdUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.settings.GetBarberBookingSettingsUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.BarberBookingPresenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.NewAppointmentPresenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.implement.BarberBookingPresenterImp;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.implement.NewAppointmentPresenterImp;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.mapper.BarberBookingDataMapper;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * The barber booking module: its settings (salon id) and the booking presenters.
 */
@Module
public class BarberBookingModule {

    /**
     * Unscoped, so each injection point asking for "getModuleByIdUseCase" receives a new
     * GetModuleByIdUseCase.
     */
    @Provides
    @Named("getModuleByIdUseCase")
    BaseUseCase getModuleByIdUseCase(ModuleRepository moduleRepository,
                                     ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread) {
        return new GetModuleByIdUseCase(moduleRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The qualifier "getSalonIdUseCase" is the key the presenters ask for; the object behind it is
     * a GetBarberBookingSettingsUseCase, and renaming the qualifier on only one side breaks the
     * match.
     */
    @Provides
    @Named("getSalonIdUseCase")
    BaseUseCase provideGetSalonIdUseCase(AppRepository appRepository,
                                         ThreadExecutor threadExecutor,
                                         PostExecutionThread postExecutionThread) {
        return new GetBarberBookingSettingsUseCase(appRepository, threadExecutor,
                postExecutionThread);
    }

    @PerActivity
    @Provides
    BarberBookingPresenter provideBarberBookingPresenter(@Named("getSalonIdUseCase") BaseUseCase getSalonIdUseCase,
                                                         BarberBookingDataMapper barberBookingDataMapper) {
        return new BarberBookingPresenterImp(getSalonIdUseCase, barberBookingDataMapper);
    }

    /**
     * The module-by-id use case goes first and the settings use case second into
     * NewAppointmentPresenterImp; both have type BaseUseCase, so swapping them would still
     * compile.
     */
    @PerActivity
    @Provides
    NewAppointmentPresenter provideNewAppointmentPresenter(@Named("getModuleByIdUseCase") BaseUseCase getModuleByIdUseCase,
                                                           @Named("getSalonIdUseCase") BaseUseCase getSalonIdUseCase,
                                                           ModuleModelDataMapper moduleModelDataMapper,
                                                           BarberBookingDataMapper barberBookingDataMapper) {
        return new NewAppointmentPresenterImp(getModuleByIdUseCase, getSalonIdUseCase,
                moduleModelDataMapper, barberBookingDataMapper);
    }
}
