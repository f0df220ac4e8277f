/*
 * Emits whether quote mode applies by zipping the app with its metadata. The result is true only
 * when the application type is 0 and the product ordering settings hide prices.
 */
package com.galririo.threesixty.domain.interactor.setting;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.repository.AppRepository;

import rx.Observable;

public class IsQuoteOptionModeOnUseCase extends BaseUseCase {

    private final AppRepository appRepository;

    public IsQuoteOptionModeOnUseCase(AppRepository appRepository, ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.appRepository = appRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppMetaDataBiz> appMetaDataObservable = appRepository.getAppMetaData();
        Observable<AppBiz> appObservable = appRepository.getApp();

        return Observable.zip(appObservable, appMetaDataObservable, (jmApp, jmAppMetaData) -> {
            // The && short-circuits, so ordering settings are read only for type 0, and then they
            // must be non-null. For example, type 0 with showPrices false gives true, and type 1
            // gives false.
            if (jmApp.getApplicationType()==0 && !jmAppMetaData.getProductOrderingSettings().isShowPrices()) {
                return true;
            } else {
                return false;
            }
        });
    }

    /**
     * Ignores its argument.
     */
    @Override
    public void setParameter(Object object) {

    }

}
