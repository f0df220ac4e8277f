/*
 * Reads the app metadata from the repository and turns it into payment settings, then hands the
 * observable to the base use case for execution.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart.checkout;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;

import rx.Observable;

/**
 * Emits the payment settings of the app's metadata. Takes no parameters.
 */
public class GetPaymentSettingsUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;

    public GetPaymentSettingsUseCase(AppRepository appRepository,
                                     ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Each metadata value passes through the mapping function, so subscribers receive its
        // result and never the metadata itself; errors from the metadata pass through unmapped.
        return mAppRepository.getAppMetaData()
                .map(GetPaymentSettingsUseCase$$Lambda$1.lambdaFactory$());
    }
}
