/*
 * Supplies two quote-related use cases to a Dagger component. One is built from the user, app and
 * device repositories, and the other from the app repository alone; both also get the thread
 * executor and post-execution thread. Both bind the same type, BaseUseCase, so the @Named
 * qualifier is the only thing that tells them apart at an injection site.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.setting.IsQuoteOptionModeOnUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.order.quote.GetQuoteOrderUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.DeviceRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.ecom.internal.di.PerActivity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * Quote (request for quotation) orders of the signed-in user.
 */
@Module
public class QuoteModule {

    @PerActivity
    @Provides
    @Named("getQuoteOrderList")
    BaseUseCase provideGetQuoteOrderList(UserRepository userRepository,
                                         AppRepository appRepository,
                                         DeviceRepository deviceRepository,
                                         ThreadExecutor threadExecutor,
                                         PostExecutionThread postExecutionThread) {
        return new GetQuoteOrderUseCase(userRepository, appRepository, deviceRepository,
                threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    @Named("isQuoteOptionModeOn")
    BaseUseCase provideIsQuoteOptionModeOn(AppRepository appRepository,
                                           ThreadExecutor threadExecutor,
                                           PostExecutionThread postExecutionThread) {
        return new IsQuoteOptionModeOnUseCase(appRepository, threadExecutor, postExecutionThread);
    }
}
