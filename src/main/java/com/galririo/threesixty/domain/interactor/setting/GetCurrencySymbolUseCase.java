package com.galririo.threesixty.domain.interactor.setting;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.CurrencyFormatterUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;

import rx.Observable;

/**
 * Emits the symbol of the app's currency, as the currency formatter writes it. Takes no
 * parameters.
 */
public class GetCurrencySymbolUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;

    public GetCurrencySymbolUseCase(AppRepository appRepository,
                                    ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The stored currency is read when subscribed, on the executor's thread.
        return Observable.fromCallable(() ->
                CurrencyFormatterUseCase.newInstance(mAppRepository).getSymbolCurrency());
    }
}
