/*
 * Reports whether product ordering, and with it the shopping cart, is enabled, by mapping each app
 * metadata emission from AppRepository to a boolean.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.repository.AppRepository;

import javax.inject.Inject;

import rx.Observable;

public class IsShoppingCartEnableUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;

    @Inject
    public IsShoppingCartEnableUseCase(AppRepository appRepository,
                                       ThreadExecutor threadExecutor,
                                       PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
    }

    /**
     * No input is needed, so any parameter is ignored.
     */
    @Override
    public void setParameter(Object parameter) {
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Null metadata maps to false instead of throwing, so a missing metadata record reads as a
        // disabled cart.
        return mAppRepository.getAppMetaData()
                .map((AppMetaDataBiz jmAppMetaData) -> (jmAppMetaData != null)
                        && jmAppMetaData.isEnableProductOrdering());
    }
}
