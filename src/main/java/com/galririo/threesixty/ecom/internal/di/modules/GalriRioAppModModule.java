/*
 * Declares four bindings. Two are named use cases built from repositories and executors; the other
 * two are presenters that combine named use cases with a ModuleModelDataMapper.
 * BarberBookingModule is pulled in through includes, so its bindings join any component that uses
 * this module. Each presenter selects its use cases by @Named string, which ties it to the
 * provider declaring that same name.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.enquiry.SubmitCustomerEnquiryUseCase;
import com.galririo.threesixty.domain.interactor.module.GetModuleAboutUsUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.ecom.feature.aboutus.presenter.implement.AboutUsPresenterImp;
import com.galririo.threesixty.ecom.feature.enquiry.presenter.CustomerEnquiryPresenter;
import com.galririo.threesixty.ecom.feature.enquiry.presenter.implement.CustomerEnquiryPresenterImp;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * The content modules of an app: about us and the customer enquiry form.
 */
@Module(includes = {BarberBookingModule.class})
public class GalriRioAppModModule {

    // Needs only the module repository and the two executors; the "getModuleAboutUsUseCase" name
    // is what provideAboutUsPresenter asks for.
    @PerActivity
    @Provides
    @Named("getModuleAboutUsUseCase")
    BaseUseCase provideGetModuleAboutUsUseCase(ModuleRepository moduleRepository,
                                               ThreadExecutor threadExecutor,
                                               PostExecutionThread postExecutionThread) {
        return new GetModuleAboutUsUseCase(moduleRepository, threadExecutor, postExecutionThread);
    }

    // Combines the app, user and module repositories with the executors; the presenter for the
    // enquiry form picks it up by the "submitCustomerEnquiryUseCase" name.
    @PerActivity
    @Provides
    @Named("submitCustomerEnquiryUseCase")
    BaseUseCase provideSubmitCustomerEnquiryUseCase(AppRepository appRepository,
                                                    UserRepository userRepository,
                                                    ModuleRepository moduleRepository,
                                                    ThreadExecutor threadExecutor,
                                                    PostExecutionThread postExecutionThread) {
        return new SubmitCustomerEnquiryUseCase(appRepository, userRepository, moduleRepository,
                threadExecutor, postExecutionThread);
    }

    // The return type is the implementation class AboutUsPresenterImp. The binding key is
    // therefore that class, and an injection point must request AboutUsPresenterImp itself.
    @PerActivity
    @Provides
    AboutUsPresenterImp provideAboutUsPresenter(@Named("getModuleAboutUsUseCase") BaseUseCase getModuleAboutUsUseCase,
                                                ModuleModelDataMapper moduleModelDataMapper) {
        return new AboutUsPresenterImp(getModuleAboutUsUseCase, moduleModelDataMapper);
    }

    // Returns the CustomerEnquiryPresenter interface. Its first use case is resolved from
    // whichever module in the component binds "getModuleByIdUseCase".
    @PerActivity
    @Provides
    CustomerEnquiryPresenter provideCustomerEnquiryPresenter(@Named("getModuleByIdUseCase") BaseUseCase getModuleByIdUseCase,
                                                             @Named("submitCustomerEnquiryUseCase") BaseUseCase submitCustomerEnquiryUseCase,
                                                             ModuleModelDataMapper moduleModelDataMapper) {
        // Both use cases are BaseUseCase, so position alone decides their roles: the module lookup
        // comes first and the enquiry submission second.
        return new CustomerEnquiryPresenterImp(getModuleByIdUseCase, submitCustomerEnquiryUseCase,
                moduleModelDataMapper);
    }
}
